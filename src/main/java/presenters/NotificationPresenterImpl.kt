/*
 * Builds the notification list from the local message store, not the network. Each stored message
 * becomes a row, and a date header row goes in whenever the day differs from the previous
 * message's. Days are compared as "dd MMM yyyy" strings in the device's time zone.
 */
package presenters

import contract.NotificationPresenter
import contract.NotificationView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.util.database.daos.GcmDataDao
import messages.DateHeaderItem
import messages.ListItem
import messages.NotificationItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the stored push messages, newest first, under one header per day.
 */
class NotificationPresenterImpl(apiService: APIService, private val view: NotificationView) :
    BaseApiHandler(apiService), NotificationPresenter {

    override fun fetchNotifications() {
        val dayFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val today = dayFormat.format(Date())
        val yesterday = dayFormat.format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L))
        val items = ArrayList<ListItem>()
        var lastDay: String? = null
        // Headers assume that one day's messages arrive together. For messages at today 10:00,
        // today 08:00 and three days back, the rows are "Today", two items, a dated header and one
        // item. An empty store gives an empty list.
        for (message in GcmDataDao.getAllSorted()) {
            val day = dayFormat.format(Date(message.dateTime))
            if (day != lastDay) {
                items.add(DateHeaderItem(when (day) { today -> "Today"; yesterday -> "Yesterday"; else -> day }))
                lastDay = day
            }
            items.add(NotificationItem(message))
        }
        view.onNotificationsLoaded(items)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {}

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {}
}
