package gcm

/**
 * A push message: its type and the payload that GcmDataDao.saveMessage stores.
 */
class GcmData(val messageType: String? = null, val payload: GcmDataBuilder? = null) {
    class GcmDataBuilder(
        val category: String? = null,
        val code: String? = null,
        val priority: String? = null,
        val userMessageBody: String? = null,
        val userMessageTitle: String? = null,
        val metaData: String? = null
    )
}
