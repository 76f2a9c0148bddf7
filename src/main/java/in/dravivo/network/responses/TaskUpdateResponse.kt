/*
 * Gives a task update reply its own type while adding no members beyond BaseResponse.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

class TaskUpdateResponse: BaseResponse()
