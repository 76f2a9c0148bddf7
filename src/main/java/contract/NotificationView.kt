/*
 * View contract that receives the notifications as a mutable ArrayList of ListItem.
 */
package contract

import `in`.dravivo.leadrapp.base.BaseContract
import messages.ListItem

interface NotificationView : BaseContract.BaseView {
    fun onNotificationsLoaded(notifications: ArrayList<ListItem>)
}
