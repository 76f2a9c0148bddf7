/*
 * Holds an address read from a scanned document as nullable text fields and turns them into
 * joined, comma-separated strings. House and street form the first line, and landmark, locality
 * and post office form the second. Those two lines are then followed by the administrative parts.
 * Blank or null parts are dropped at each step, so any subset of fields gives a compact string.
 * release clears every field, and toString prints a labelled block only when the PIN code has the
 * expected shape.
 */
package `in`.dravivo.ui.utils.ocr.models

import android.text.SpannableStringBuilder
import `in`.dravivo.ui.utils.ocr.helpers.match
import java.io.Serializable

data class NPDocumentAddress(
    var mVtcId: String? = null,
    var mHouse: String? = null,
    var mStreet: String? = null,
    var mLandMark: String? = null,
    var mLocality: String? = null,
    var mSubDistrict: String? = null,
    var mDistrict: String? = null,
    var mState: String? = null,
    var mPostOffice: String? = null,
    var mPincode: String? = null
) : Serializable {

    /**
     * A value assigned here wins over the computed one. While it is null, each read rebuilds the
     * string from the current fields, so later field edits show up.
     */
    var completeAddress: String? = null
        get() = field ?: getAddressFromValues().joinToString(", ")

    var addressWithoutStateAndPincode: String? = null
        get() = field ?: getAddressWithoutStateAndPincodeFromValues().joinToString(", ")

    /**
     * Example: house "12" and blank street give "12". If both are blank the result is "", which
     * the lists below drop.
     */
    val address1: String
        get() = mutableListOf(mHouse, mStreet).filter { it?.isNotBlank() == true }
            .joinToString(", ")

    val address2: String
        get() = mutableListOf(mLandMark, mLocality, mPostOffice).filter { it?.isNotBlank() == true }.toTypedArray()
            .joinToString(", ")

    /**
     * Example: house "12", locality "Ring Rd", pincode "560001", all else null gives "12, Ring Rd,
     * 560001" once joined.
     */
    fun getAddressFromValues(): MutableList<String> {
        return listOfNotNull(address1, address2, mVtcId, mSubDistrict, mDistrict, mState, mPincode)
            .filter { it.isNotBlank() }.toMutableList()
    }

    fun getAddressWithoutStateAndPincodeFromValues(): MutableList<String> {
        return listOfNotNull(address1, address2, mVtcId, mSubDistrict, mDistrict)
            .filter { it.isNotBlank() }.toMutableList()
    }

    /**
     * True if any one of the ten fields has a non-blank value. Empty strings and whitespace count
     * as no information.
     */
    val hasAddressInfo: Boolean
        get() = listOf(
            mVtcId,
            mHouse,
            mLandMark,
            mLocality,
            mStreet,
            mSubDistrict,
            mPostOffice,
            mPincode,
            mState,
            mDistrict
        ).any{it?.isNotBlank() == true}



    /**
     * The linked set keeps first-seen order but collapses equal entries. Two equal fields, or
     * several nulls, appear only once, so the list can be shorter than ten.
     */
    fun getMAddressAsList() = linkedSetOf(
        mHouse,
        mStreet,
        mLandMark,
        mLocality,
        mPostOffice,
        mVtcId,
        mSubDistrict,
        mDistrict,
        mState,
        mPincode
    ).toList()

    /**
     * The returned copy is a new instance with every constructor field null. The overrides for
     * both joined strings are also cleared, so they fall back to computing from the now-empty
     * fields.
     */
    fun release(): NPDocumentAddress {
        completeAddress = null
        addressWithoutStateAndPincode = null
        mVtcId = null
        mHouse = null
        mStreet = null
        mLandMark = null
        mLocality = null
        mSubDistrict = null
        mDistrict = null
        mState = null
        mPostOffice = null
        mPincode = null
        return copy()
    }

    override fun toString(): String {
        // Only an address with a valid six-digit PIN code is printed in full
        if (mPincode.isNullOrBlank() || !mPincode!!.match("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$")) return DEFAULT
        val addressInfoBuilder = android.text.SpannableStringBuilder()
        addressInfoBuilder.appendLine("{")
        // Null fields print as the text "null" because of string templates.
        addressInfoBuilder.appendLine("                  $HOUSE        : $mHouse")
        addressInfoBuilder.appendLine("                  $STREET       : $mStreet")
        addressInfoBuilder.appendLine("                  $LANDMARK     : $mLandMark")
        addressInfoBuilder.appendLine("                  $LOCALITY     : $mLocality")
        addressInfoBuilder.appendLine("                  $POST_OFFICE  : $mPostOffice")
        addressInfoBuilder.appendLine("                  $SUB_DISTRICT : $mSubDistrict")
        addressInfoBuilder.appendLine("                  $DISTRICT     : $mDistrict")
        addressInfoBuilder.appendLine("                  $VTC_ID          : $mVtcId")
        addressInfoBuilder.appendLine("                  $STATE        : $mState")
        addressInfoBuilder.appendLine("                  $PIN_CODE      : $mPincode")
        addressInfoBuilder.appendLine("        }")
        return addressInfoBuilder.toString()
    }

    companion object {

        private const val HOUSE = "House"
        private const val STREET = "Street"
        private const val LANDMARK = "LandMark"
        private const val LOCALITY = "Locality"
        private const val POST_OFFICE = "Post Office"
        private const val SUB_DISTRICT = "Sub district"
        private const val DISTRICT = "District"
        private const val VTC_ID = "Vtc"
        private const val STATE = "State"
        private const val PIN_CODE = "Pincode"
        private const val DEFAULT = "{}"

        /**
         * Built on first access only. Keys 0 to 9 map to short part keys, with locality at 2 and
         * landmark at 3.
         */
        val ADDRESS_PRIORITY by lazy {
            hashMapOf(
                0 to "house",
                1 to "street",
                2 to "loc",
                3 to "lm",
                4 to "po",
                5 to "vtc",
                6 to "subdist",
                7 to "dist",
                8 to "state",
                9 to "pc"
            )
        }
    }
}
