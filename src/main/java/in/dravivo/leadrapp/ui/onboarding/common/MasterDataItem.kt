/*
 * Code and value pair exposed only through the MinimalElement getters; Serializable so instances
 * can be stored or passed.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import `in`.dravivo.util.utils.MinimalElement

import java.io.Serializable

data class MasterDataItem(
    private val code1: String,
    private val value1: String
) : MinimalElement, Serializable {
    override fun getCode(): String {
        return code1
    }

    override fun getValue(): String {
        return value1
    }
}
