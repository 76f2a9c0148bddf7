/*
 * Bundles a document code and file number with fixed tenant, function, host and agent values, plus
 * the user and token read from preferences at construction.
 */
package `in`.dravivo.network.requests

import android.content.Context

import util.PreferenceUtil

class GetDocumentRequest(context: Context,val documentCode:String,val fileNumber:String) {
    val tenantCode="npretail"
    val user=PreferenceUtil.getString(context, "USER_ID")
    val functionCode="DEFAULT"
    val functionSubCode="DEFAULT"
    val authorization=PreferenceUtil.getString(context, "AUTHORIZATION_TOKEN")
    val host="dev-platform.example"
    val userAgent="PostmanRuntime/7.24.1"
}
