/*
 * Marker contract for the card status screen that adds nothing to BaseContract.BaseView.
 */
package cardactivation.views

import `in`.dravivo.leadrapp.base.BaseContract

interface CardStatusView : BaseContract.BaseView
