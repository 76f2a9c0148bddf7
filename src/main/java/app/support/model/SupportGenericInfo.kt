/*
 * Groups the support form's text field specs, attachment settings and priority, each defaulting to
 * its model's shared default. Equality and hashing cover only these three constructor values. The
 * edit text list is a body property, so it is left out of equals, hashCode and copy, and a copy
 * starts with an empty list.
 */
package app.support.model

import `in`.dravivo.leadrapp.ui.support.helper.SupportEditText

 data class SupportGenericInfo(val textFields: List<TextField> = emptyList(),
                               val attachmentInfo: AttachmentInfo = AttachmentInfo.default,
                               val priorityInfo: PriorityInfo = PriorityInfo.default) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as SupportGenericInfo
        return textFields == that.textFields && attachmentInfo == that.attachmentInfo && priorityInfo == that.priorityInfo
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (textFields?.hashCode() ?: 0)
        result = 31 * result + (attachmentInfo.hashCode())
        result = 31 * result + (priorityInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Filled through addEditText. default returns one shared instance, so every caller that uses
     * it sees the same list.
     */
    private val editTexts = ArrayList<SupportEditText>()

    fun addEditText(supportEditText: SupportEditText) {
        editTexts.add(supportEditText)
    }

    /**
     * Returns the live list, not a copy, so caller changes show up here.
     */
    fun getEditTexts(): ArrayList<SupportEditText> {
        return editTexts
    }

    companion object {

        private val DEFAULT : SupportGenericInfo = SupportGenericInfo()

        val default: SupportGenericInfo
            get() = DEFAULT
    }
}
