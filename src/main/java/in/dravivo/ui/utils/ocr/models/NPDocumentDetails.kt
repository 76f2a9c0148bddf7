/*
 * Holds the identity fields read from a scanned document (UID, names, father's name, date of
 * birth, gender, address) as mutable, serializable state. The validity checks decide what was
 * captured, and hasDocumentInfo and infoOrNull build on them. release() clears the instance in
 * place so it can be reused. toResult() snapshots it into an NPExtractorResult with a new address
 * object, so later changes to this address don't reach the result.
 */
package `in`.dravivo.ui.utils.ocr.models

import android.text.SpannableStringBuilder
import `in`.dravivo.ui.utils.ocr.helpers.MatchType
import `in`.dravivo.ui.utils.ocr.helpers.toDOB
import java.io.Serializable

data class NPDocumentDetails(
    var mUid: String? = null,
    var mFirstName: String? = null,
    var mMiddleName: String? = null,
    var mLastName: String? = null,
    var mFatherName: String? = null,
    var mDateOfBirth: Long? = null,
    var mGender: String? = null,
    var mAddress: NPDocumentAddress = NPDocumentAddress()
) : Serializable {


    companion object {

        private const val UID = "UID"
        private const val FIRST_NAME = "First Name"
        private const val MIDDLE_NAME = "Middle Name"
        private const val LAST_NAME = "Last Name"
        private const val DATE_OF_BIRTH = "Date of Birth"
        private const val GENDER = "Gender"
        private const val ADDRESS = "Address"
        private const val FATHER_NAME = "Father's Name"

        /**
         * Created lazily once, so every access returns the same mutable instance.
         */
        val DEFAULT: NPDocumentDetails by lazy {
            NPDocumentDetails()
        }
    }

    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it;
     * getNonReferenceDetails copies it by hand.
     */
    var isQRCodeSucceed: Boolean = false

    /**
     * Skips null or blank parts, so first "A", middle null and last "B" give "A B" with no double
     * space.
     */
    fun getFullName(): String {
        return arrayOf(mFirstName, mMiddleName, mLastName)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
    }

    /**
     * True if any single check passes. The father's name is not among them, so it alone does not
     * count as document info.
     */
    val hasDocumentInfo: Boolean
        get() = arrayOf(
            isValidUIDNumber(),
            isValidName(),
            isValidGender(),
            isValidDOB(),
            mAddress.hasAddressInfo
        ).any { it }

    fun isValidUIDNumber(): Boolean = !mUid.isNullOrBlank()

    /**
     * Both first and last name are required; the middle name is optional.
     */
    fun isValidName(): Boolean = arrayOf(mFirstName, mLastName).none { it.isNullOrBlank() }

    fun isValidFatherName(): Boolean = !mFatherName.isNullOrBlank()

    /**
     * The blank check runs first, so MatchType only sees non-blank text.
     */
    fun isValidGender(): Boolean =
        !mGender.isNullOrBlank() && MatchType.isValidGender(text = mGender)

    /**
     * True for any stored timestamp, including zero.
     */
    fun isValidDOB(): Boolean = mDateOfBirth?.let { true } ?: false

    fun release() {
        isQRCodeSucceed = false
        mFatherName = null
        mUid = null
        mFirstName = null
        mMiddleName = null
        mLastName = null
        mDateOfBirth = null
        mGender = null
        // The field takes whatever release() returns, not just the cleared old object.
        mAddress = mAddress.release()
    }

    fun toResult(): NPExtractorResult = getNonReferenceDetails(this)

    /**
     * Null when no check in hasDocumentInfo passes.
     */
    val infoOrNull: NPDocumentDetails?
        get() = if (hasDocumentInfo) this else null

    // Copies the details with a fresh address so the result shares no references with the source
    private fun getNonReferenceDetails(documentDetails: NPDocumentDetails)
            : NPExtractorResult {
        // The arguments are positional and must follow the NPDocumentAddress constructor order.
        var address = NPDocumentAddress(
            documentDetails.mAddress?.mVtcId,
            documentDetails.mAddress?.mHouse,
            documentDetails.mAddress?.mStreet,
            documentDetails.mAddress?.mLandMark,
            documentDetails.mAddress?.mLocality,
            documentDetails.mAddress?.mSubDistrict,
            documentDetails.mAddress?.mDistrict,
            documentDetails.mAddress?.mState,
            documentDetails.mAddress?.mPostOffice,
            documentDetails.mAddress?.mPincode
        )
        // These two values aren't constructor parameters, so they are copied separately.
        address.completeAddress = documentDetails.mAddress?.completeAddress
        address.addressWithoutStateAndPincode =
            documentDetails.mAddress?.addressWithoutStateAndPincode
        val documentDetails1 = NPDocumentDetails(
            documentDetails.mUid,
            documentDetails.mFirstName,
            documentDetails.mMiddleName,
            documentDetails.mLastName,
            documentDetails.mFatherName,
            documentDetails.mDateOfBirth,
            documentDetails.mGender,
            address
        )

        documentDetails1.isQRCodeSucceed = documentDetails.isQRCodeSucceed
        return NPExtractorResult(
            documentDetails1
        )
    }

    override fun toString(): String {
        return with(SpannableStringBuilder()) {
            append("{")
            appendLine()

            append("$UID           : $mUid")
            appendLine()

            append("$FIRST_NAME    : $mFirstName")
            appendLine()

            append("$MIDDLE_NAME   : $mMiddleName")
            appendLine()

            append("$LAST_NAME     : $mLastName")
            appendLine()

            append("$FATHER_NAME   : $mFatherName")
            appendLine()

            append("$DATE_OF_BIRTH : ${mDateOfBirth?.toDOB}")
            appendLine()

            append("$GENDER        : $mGender")
            appendLine()

            append("$ADDRESS       : $mAddress")
            appendLine()

            append("}")
            appendLine()

            // Inside with, toString() resolves to the builder's receiver, not this object, so it
            // does not recurse.
            return@with toString()
        }
    }
}
