/*
 * Presenter contract that adds a single call, fetchNotifications, to BasePresenter.
 */
package contract

import `in`.dravivo.leadrapp.base.BaseContract

interface NotificationPresenter : BaseContract.BasePresenter {
    fun fetchNotifications()
}
