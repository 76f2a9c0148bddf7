package messages

import `in`.dravivo.util.database.daos.GCMDataEntity

/**
 * A row of the notification list: view type 0 is a date header, 1 a notification.
 */
interface ListItem {
    fun viewType(): Int
}

class DateHeaderItem(private val label: String) : ListItem {
    fun label() = label
    override fun viewType() = 0
}

class NotificationItem(private val message: GCMDataEntity) : ListItem {
    fun message() = message
    override fun viewType() = 1
}
