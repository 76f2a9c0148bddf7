package events

import `in`.dravivo.network.responses.GetBulkCodeMasterResponse

/**
 * Posted on the default EventBus when a master-data sync has stored its result.
 */
class BulkCodeMasterEvent(val response: GetBulkCodeMasterResponse?)
