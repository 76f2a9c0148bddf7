/*
 * Turns recognised Aadhaar card text, or the XML read from its QR code, into one NPDocumentDetails
 * held in the companion object, so every instance of the class reads and writes the same record.
 * Text enters through computeScannableArea, which first rejects text showing no Aadhaar marker.
 * For a front or back side it then tries to crop the bitmap around the name or address and hands
 * the crop back as a ReInitiateTextDetectorException, so recognition can be re-run on it; without
 * a crop it parses the text at once. Every parsed value passes through addValueToAssociatedType,
 * which leaves already valid fields alone, so clearCache must run before a new card.
 */
package `in`.dravivo.ui.utils.ocr.extractors

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.text.SpannableStringBuilder

import com.google.firebase.ml.vision.text.FirebaseVisionText

import `in`.dravivo.ui.utils.ocr.NPExtractor
import `in`.dravivo.ui.utils.ocr.helpers.ComparisonType
import `in`.dravivo.ui.utils.ocr.helpers.IllegalTypeException
import `in`.dravivo.ui.utils.ocr.helpers.MatchType
import `in`.dravivo.ui.utils.ocr.helpers.MismatchIDException
import `in`.dravivo.ui.utils.ocr.helpers.NPConstants
import `in`.dravivo.ui.utils.ocr.helpers.NPError
import `in`.dravivo.ui.utils.ocr.helpers.QRCodeExtractorFailedException
import `in`.dravivo.ui.utils.ocr.helpers.ReInitiateTextDetectorException
import `in`.dravivo.ui.utils.ocr.helpers.XMLParser
import `in`.dravivo.ui.utils.ocr.helpers.checkStringOrBlank
import `in`.dravivo.ui.utils.ocr.helpers.upperSentenceCase
import `in`.dravivo.ui.utils.ocr.helpers.toGender
import `in`.dravivo.ui.utils.ocr.helpers.checkDateOrBlank
import `in`.dravivo.ui.utils.ocr.helpers.substituteAt
import `in`.dravivo.ui.utils.ocr.helpers.dateToRange
import `in`.dravivo.ui.utils.ocr.helpers.toDOBRange
import `in`.dravivo.ui.utils.ocr.helpers.toDOB
import `in`.dravivo.ui.utils.ocr.helpers.isPincode
import `in`.dravivo.ui.utils.ocr.helpers.verifyOn
import `in`.dravivo.ui.utils.ocr.helpers.replaceWith
import `in`.dravivo.ui.utils.ocr.helpers.trimSpace
import `in`.dravivo.ui.utils.ocr.helpers.texToList
import `in`.dravivo.ui.utils.ocr.helpers.checkIfDateOrNot
import `in`.dravivo.ui.utils.ocr.helpers.emptyIfNull
import `in`.dravivo.ui.utils.ocr.helpers.lowerCase
import `in`.dravivo.ui.utils.ocr.helpers.isValidIndex
import `in`.dravivo.ui.utils.ocr.helpers.removeOrIgnore
import `in`.dravivo.ui.utils.ocr.helpers.firstIndex
import `in`.dravivo.ui.utils.ocr.helpers.indexOf
import `in`.dravivo.ui.utils.ocr.helpers.match
import `in`.dravivo.ui.utils.ocr.helpers.hasSameChars
import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails
import `in`.dravivo.ui.utils.ocr.models.NPObserveResult
import `in`.dravivo.ui.utils.ocr.models.Scannable
import `in`.dravivo.ui.validators.VerhoeffValidator

import io.reactivex.Observable

import java.util.Scanner

/**
 * Depends on npExtractor for the chosen document side (front, back or both) and for the bitmap
 * that the crop methods cut from. All extracted values go to the shared companion record, not to
 * instance fields.
 */
class NPAadhaarCardExtractor(private val npExtractor: NPExtractor) : Scannable {

    /**
     * Everything here is shared by all instances, including the document record, so two extractors
     * used at the same time fill the same fields.
     */
    companion object {

        private const val TAG = "NPAadhaarCardExtractor"

        /**
         * Routes one address key-value pair to its address field, matching keys without regard to
         * case. Each branch returns early when its field already holds non-blank text, so the
         * first value offered for a key is kept and later ones are dropped. Unknown keys are
         * ignored, and values are stored through upperSentenceCase.
         */
        private fun addValueToAssociatedKey(key: String, value: String) {
            when {
                key.equals("house", true) -> {
                    if (!mDocumentDetail.mAddress.mHouse.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mHouse = value.upperSentenceCase
                }
                key.equals("street", true) -> {
                    if (!mDocumentDetail.mAddress.mStreet.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mStreet = value.upperSentenceCase
                }
                key.equals("lm", true) -> {
                    if (!mDocumentDetail.mAddress.mLandMark.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mLandMark = value.upperSentenceCase
                }
                key.equals("loc", true) -> {
                    if (!mDocumentDetail.mAddress.mLocality.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mLocality = value.upperSentenceCase
                }
                // Matched with contains rather than equals, so any key holding the letters vtc, in
                // any case, fills mVtcId.
                key.contains("vtc", true) -> {
                    if (!mDocumentDetail.mAddress.mVtcId.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mVtcId = value.upperSentenceCase
                }
                key.equals("pc", true) -> {
                    if (!mDocumentDetail.mAddress.mPincode.isNullOrBlank()) return
                    // A value that parses whole as an Int, such as 560001, is stored as given; one
                    // like 560001-KA falls to the scanner branch.
                    if (value.toIntOrNull() != null)
                        mDocumentDetail.mAddress.mPincode = value.upperSentenceCase
                    else
                        // Keep only the first run of digits from the raw value
                        runCatching {
                            // The scanner skips leading non-digits and reads the first digit run
                            // as an Int, so PIN 560001 gives 560001. With no digits, nextInt
                            // throws, runCatching swallows it and the pincode stays blank. Leading
                            // zeros do not survive the Int round trip.
                            mDocumentDetail.mAddress.mPincode =
                                Scanner(value).useDelimiter("\\D+").nextInt()
                                    .toString()
                                    .upperSentenceCase
                        }
                }
                key.equals("state", true) -> {
                    if (!mDocumentDetail.mAddress.mState.isNullOrBlank()) return
                    // All commas are stripped from state values before storing; the sub district
                    // and district branches below do the same.
                    mDocumentDetail.mAddress.mState =
                        value.replace(",", "")
                            .upperSentenceCase
                }
                key.equals("subdist", true) -> {
                    if (!mDocumentDetail.mAddress.mSubDistrict.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mSubDistrict =
                        value.replace(",", "")
                            .upperSentenceCase
                }
                key.equals("dist", true) -> {
                    if (!mDocumentDetail.mAddress.mDistrict.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mDistrict =
                        value.replace(",", "")
                            .upperSentenceCase
                }
                key.equals("po", true) -> {
                    if (!mDocumentDetail.mAddress.mPostOffice.isNullOrBlank()) return
                    mDocumentDetail.mAddress.mPostOffice = value.upperSentenceCase
                }
            }
        }

        /**
         * The one record that every extraction path fills and that every success or error result
         * carries; clearCache resets it through release.
         */
        private val mDocumentDetail = NPDocumentDetails()

        private fun checkForValidDate(key: String): Boolean =
            key.checkIfDateOrNot
                    || NPConstants.Common.KEYS_BIRTH.verifyOn(
                ComparisonType.CONTAINS,
                value = key.replaceWith(),
                replaceWith = true
            )
                    || key.split(" ").lastOrNull().checkIfDateOrNot
                    || key.toDOBRange.checkIfDateOrNot

        /**
         * Drops everything up to the last birth label in the lowercased key, then keeps only the
         * numeric tokens between slashes and spaces. Example: DOB: 12/05/1990 leaves 12/05/1990,
         * whose tokens 12, 05 and 1990 become 12/5/1990, because toIntOrNull drops the leading
         * zero. Year of Birth : 1990 gives 1990. The type is always TYPE_DOB; when no digits
         * remain the value is empty, and addValueToAssociatedType ignores it.
         */
        private fun getMatchTypeAndValueForTypeDOB(key: String): Pair<MatchType, String> {
            val dobText = key.lowerCase.split(
                "dob:",
                "dob",
                "date of birth",
                "year of birth",
                "yoar",
                "birh"
            ).last()
            val dobRange = arrayListOf<Int>()
            dobText.split("/", " ")
                .forEach { s -> s.toIntOrNull()?.let { dobRange.add(it) } }
            val dob = dobRange.joinToString("/")
            return Pair(MatchType.TYPE_DOB, dob)
        }

        private fun getMatchTypeAndValueForTypeName(key: String): Pair<MatchType, String> {
            // Letters and whitespace, at most one dot, then more letters and whitespace: Abc D.
            // Efg passes, while text with digits or a second dot fails.
            val namePattern = "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}\$"
            // Failures return TYPE_UNKNOWN with an empty value, which addValueToAssociatedType
            // then ignores as blank.
            return if (key.length >= 2 && key.match(namePattern)) {
                Pair(MatchType.TYPE_NAME, key)
            } else {
                Pair(MatchType.TYPE_UNKNOWN, "")
            }
        }

        /**
         * Resets the shared record. Without this call, fields set for one card stay valid and
         * block values from the next, since each field is only written while its check fails.
         */
        fun clearCache() {
            mDocumentDetail.release()
        }

    }

    /**
     * Blank values are ignored, and values of at most 2 characters are ignored except for gender
     * and address entries. The key is read only for address
     * entries. Each field is written only while its isValid check is false, so the first accepted
     * value wins.
     */
    private fun addValueToAssociatedType(
        matchType: MatchType,
        key: String,
        value: String
    ) {
        if (value.isNotBlank() && (value.length > 2
                    || matchType == MatchType.TYPE_GENDER
                    || matchType == MatchType.TYPE_ADDRESS)
        )
            when (matchType) {
                MatchType.TYPE_NAME -> {
                    if (mDocumentDetail.isValidName()) return
                    val checkedValue = value.checkStringOrBlank
                    if (checkedValue.isEmpty()) return
                    // Words come from splitting on single spaces. One word is a first name, and
                    // two are first and last name. With more, the first and last words take those
                    // places and every word between them goes into the middle name.
                    val name = checkedValue.split(" ")
                    when (name.size) {
                        1 -> {
                            mDocumentDetail.mFirstName =
                                name.first().upperSentenceCase
                        }
                        2 -> {
                            mDocumentDetail.mFirstName =
                                name.first().upperSentenceCase
                            mDocumentDetail.mLastName =
                                name.last().upperSentenceCase
                        }
                        else -> {
                            // The builder collects middle words and the middle name is rewritten
                            // after each one, so Abc Def Ghi Jkl ends with the middle name Def
                            // Ghi.
                            val sb = SpannableStringBuilder()
                            name.forEachIndexed { index, s ->
                                when (index) {
                                    0 -> mDocumentDetail.mFirstName =
                                        s.upperSentenceCase
                                    name.lastIndex ->
                                        mDocumentDetail.mLastName =
                                            s.upperSentenceCase
                                    else -> {
                                        sb.append("$s ")
                                        mDocumentDetail.mMiddleName =
                                            sb.toString().trim().upperSentenceCase
                                    }
                                }
                            }
                        }
                    }
                }

                MatchType.TYPE_UID -> {
                    if (mDocumentDetail.isValidUIDNumber()) return
                    // Only a value passing the Verhoeff check is stored. It is stored as received,
                    // not in the replaceWith form the check used.
                    if (isAadhaarNumber(value)) mDocumentDetail.mUid = value
                }

                MatchType.TYPE_GENDER -> {
                    if (mDocumentDetail.isValidGender()) return
                    val checkedGender = value.checkStringOrBlank
                    if (checkedGender.isEmpty()) return
                    mDocumentDetail.mGender = checkedGender.toGender
                }

                MatchType.TYPE_DOB -> {
                    if (mDocumentDetail.isValidDOB()) return
                    val checkedDOB =
                        if (value.length <= 4) value.dateToRange().substituteAt()
                        else value.toDOBRange
                    val checkedValue = checkedDOB.checkDateOrBlank
                    if (checkedValue.isEmpty()) return
                    mDocumentDetail.mDateOfBirth = checkedValue.toDOB
                }

                // Address is the only type that uses the key, which picks the address field.
                MatchType.TYPE_ADDRESS -> addValueToAssociatedKey(key, value)
                else -> {
                }
            }
    }

    /**
     * Only front and back sides get a crop. For any other side the result is null, and callers
     * parse the text as it is.
     */
    private fun calculateProperScannableArea(
        mIndex: Int,
        results: FirebaseVisionText
    ): Bitmap? {
        return if (npExtractor.isFrontType()) {
            computeFrontCardScannableArea(results, mIndex)
        } else if (npExtractor.isBackType()) {
            computeBackCardScannableArea(results, mIndex)
        } else {
            null
        }
    }

    /**
     * Cuts the address region out of npExtractor's bitmap, starting at block mIndex and reaching
     * down to the pincode block. It returns null whenever any step throws, including an
     * out-of-range block index or a rectangle that Bitmap.createBitmap rejects. A null result
     * makes the caller fall back to parsing the recognised text.
     */
    private fun computeBackCardScannableArea(
        results: FirebaseVisionText,
        mIndex: Int
    ): Bitmap? {
        val result: Result<Bitmap?>
        runCatching {
            val address = results.textBlocks[mIndex]

            // With Maximal Address for Card
            var indexOfDigit =
                results.textBlocks.indexOfFirst { it.text.isPincode() }

            if (indexOfDigit <= mIndex) {
                indexOfDigit =
                    results.textBlocks.indexOfLast { it.text.isPincode() }

                if (indexOfDigit <= mIndex) {
                    val remainingBlocks = kotlin.runCatching {
                        results.textBlocks.subList(indexOfDigit + 1, results.textBlocks.size)
                    }.getOrNull()
                    // When the index found is not past mIndex, both sums here simplify to mIndex +
                    // 1. With no pincode block after the address, the range therefore covers the
                    // address block and the one after it.
                    indexOfDigit = if (!remainingBlocks.isNullOrEmpty()) {
                        val lastPincodeIndex =
                            remainingBlocks.indexOfLast { it.text.isPincode() }
                        if (lastPincodeIndex <= mIndex)
                            lastPincodeIndex + (mIndex - lastPincodeIndex + 1)
                        else lastPincodeIndex
                    } else {
                        indexOfDigit + (mIndex - indexOfDigit + 1)
                    }
                }
            }

            // Covers the blocks from the address through the pincode block, inclusive. If the end
            // is past the last block, subList throws and every block is used instead.
            val maximalAddress = runCatching {
                results.textBlocks.subList(mIndex, indexOfDigit + 1)
            }.getOrNull()

            val byCaseAddress =
                if (maximalAddress.isNullOrEmpty()) results.textBlocks
                else maximalAddress

            val lastAddress = byCaseAddress.last()

            // Left and top edges come from the address block's second line, falling back to the
            // whole block and then to an empty Rect.
            val addressLHS =
                runCatching { address.lines[1].boundingBox }
                    .getOrElse { address.boundingBox } ?: Rect()

            val addressCornerPoint = address.cornerPoints?.firstOrNull() ?: Point()

            // The first block in the range longer than nine characters gives the crop's right
            // edge, and the left edge of its last line becomes widthFactor.
            val addressNextTo = byCaseAddress.firstOrNull {
                it.text.length > 9
            }
            val mNextToLines = addressNextTo?.lines

            val addressAlignedWithAthaar =
                mNextToLines?.lastOrNull()?.boundingBox ?: Rect()

            val matrix = Matrix()
            val scaledBitmap = npExtractor.getBitmap()
            val bitmapWidth = (scaledBitmap.width)
            val bitmapHeight = scaledBitmap.height

            var halfBitmapWidth = bitmapWidth / 2
            var halfBitmapHeight = bitmapHeight / 2

            var isAddressCenterAligned = true
            var widthFactor = addressAlignedWithAthaar.left

            // The address counts as not centre-aligned when widthFactor plus the address left edge
            // plus 20 reaches half the bitmap width. Example: width 1000, widthFactor 300 and left
            // 250 give 570, which is at least 500, so it is not centred.
            if (widthFactor.plus(
                    addressLHS.left.plus(20)
                ) >= halfBitmapWidth
            ) {
                isAddressCenterAligned = false
            }
            // With no line to measure, a centred address starts at x 0 and any other starts at
            // half the width.
            if (widthFactor == 0) {
                widthFactor =
                    if (isAddressCenterAligned) 0 else halfBitmapWidth
            }

            // The crop's top edge is 40 pixels above the first corner point of the address block;
            // a corner near the top can make it negative, and then createBitmap fails and the
            // result is null.
            val heightCenter =
                addressCornerPoint.y.minus(40)
            // widthCenter is the crop width: the right edge of the long block, or half the bitmap.
            // A non-centred crop instead spans from widthFactor to the right edge of the bitmap.
            var widthCenter =
                addressNextTo?.boundingBox?.right ?: halfBitmapWidth
            if (!isAddressCenterAligned) widthCenter = bitmapWidth - widthFactor
            // The crop height runs from the address line's top to the bottom of the last block in
            // the range, plus a third of half the bitmap height. Without a box on that block, it
            // is half the bitmap height.
            val heightFactor =
                lastAddress.boundingBox?.bottom?.minus(addressLHS.top)
                    ?.plus(halfBitmapHeight / 3) ?: halfBitmapHeight

            if (!isAddressCenterAligned && widthCenter > widthFactor.plus(
                    halfBitmapWidth
                )
            ) widthCenter = halfBitmapWidth

            // Caps the width at half the bitmap whenever it would exceed widthFactor plus half the
            // bitmap, whatever the alignment.
            if (widthCenter > widthFactor + halfBitmapWidth)
                widthCenter = halfBitmapWidth

            // The crop's left edge is half the bitmap for a centred address whose widthFactor lies
            // left of the middle; otherwise it is widthFactor.
            var widthCenterFactor =
                if (isAddressCenterAligned && widthFactor < halfBitmapWidth) {
                    halfBitmapWidth
                } else {
                    widthFactor
                }

            // When the crop would pass the right edge, it moves left by the overflow, but only
            // while its left edge stays above 0. Otherwise it is left as is, createBitmap throws
            // and the result is null. Example: width 1000, left 700 and crop width 500 overflow by
            // 200, so the left edge becomes 500.
            if (widthCenterFactor.plus(widthCenter) > bitmapWidth) {
                val shiftBy = widthCenterFactor
                    .plus(widthCenter)
                    .minus(bitmapWidth)
                if (widthCenterFactor.minus(shiftBy) > 0)
                    widthCenterFactor = widthCenterFactor.minus(shiftBy)
            }

            var heightCenterFactor = heightCenter

            // Same overflow handling downward: the top moves up by the overflow if it stays above
            // 0, and otherwise stays at heightCenter.
            if (heightCenterFactor.plus(
                    heightFactor
                ) > bitmapHeight
            ) {
                val shiftBy = heightCenterFactor
                    .plus(heightFactor).minus(bitmapHeight)
                heightCenterFactor =
                    if (heightCenterFactor.minus(shiftBy) > 0) {
                        heightCenterFactor.minus(shiftBy)
                    } else heightCenter
            }
            // The matrix translation uses the crop width and height as fractions of the bitmap
            // size; for example, 500 of 1000 gives 0.5.
            val widthCenterFactor1: Float =
                widthCenter.toFloat() / bitmapWidth
            val heightCenterFactor1: Float =
                heightFactor.toFloat() / bitmapHeight
            matrix.setTranslate(widthCenterFactor1, heightCenterFactor1)

            Bitmap.createBitmap(
                scaledBitmap,
                widthCenterFactor,
                heightCenterFactor,
                widthCenter,
                heightFactor,
                matrix,
                false
            )
        }.also {
            result = it
        }
        return result.getOrNull()
    }

    /**
     * Cuts the front-side region from the name block at mIndex down to the bottom of the bitmap
     * and out to its right edge. It returns null if any step throws, such as a negative mIndex.
     */
    private fun computeFrontCardScannableArea(
        results: FirebaseVisionText,
        mIndex: Int
    ): Bitmap? {
        val frontResult: Result<Bitmap?>
        runCatching {
            val name = results.textBlocks[mIndex]
            val nameBounds = name.boundingBox ?: Rect()
            // The first block matching AADHAAR_FRONT_IGNORABLE_KEYS sets the top edge at its
            // bottom. Without one, the top is 60 pixels above the name block.
            val validSecondIndex = results.textBlocks.firstOrNull {
                NPConstants.Aadhaar.AADHAAR_FRONT_IGNORABLE_KEYS.verifyOn(value = it.text.trimSpace())
            }
            val fatherBounds = validSecondIndex?.boundingBox
            val scaledBitmap = npExtractor.getBitmap()
            val bitmapWidth = scaledBitmap.width
            val bitmapHeight = scaledBitmap.height

            // The left edge is a third of the name's left, and the width is the rest of the
            // bitmap. Example: width 1000 and name left 300 give x 100 and width 900.
            var widthCenter = (nameBounds.left) / 3

            var heightStart =
                fatherBounds?.bottom ?: (nameBounds.top - 60)

            val widthEnd = bitmapWidth.minus(widthCenter)
            // The height reaches the bitmap's bottom. With no matching block and name top 400 on a
            // 1200-high bitmap, the crop starts at 340 and is 800 high, ending at 1140.
            val heightEnd =
                bitmapHeight.minus(fatherBounds?.bottom ?: nameBounds.top)
            if (widthCenter + widthEnd > bitmapWidth) {
                val shiftBy = widthCenter + widthEnd - bitmapWidth
                if (widthCenter - shiftBy - 20 > 0) {
                    widthCenter -= (shiftBy + 20)
                }
            }
            if (heightStart + heightEnd > bitmapHeight) {
                val shiftBy = heightStart + heightEnd - bitmapHeight
                if (heightStart - shiftBy - 20 > 0) {
                    heightStart -= (shiftBy + 20)
                }
            }
            Bitmap.createBitmap(
                scaledBitmap,
                widthCenter,
                heightStart,
                widthEnd,
                heightEnd,
                null,
                false
            )
        }.also { frontResult = it }
        return frontResult.getOrNull()
    }

    /**
     * Finds the block naming the address and crops around it. If a crop was made, it is emitted as
     * a ReInitiateTextDetectorException error so text detection can be re-run on that image;
     * otherwise the current text is parsed as a back side.
     */
    private fun computeOrPerformBackCardExtraction(results: FirebaseVisionText)
            : Observable<NPObserveResult> {
        val textsArray = results.texToList
        var addressIndex =
            results.textBlocks.indexOfFirst {
                it.text.replaceWith()
                    .contains("Address", true)
                        || it.text.replaceWith()
                    .startsWith("Address", true)
            }
        if (!addressIndex.isValidIndex()) {
            // The address label may share a block with other lines
            val splitAddressIndex =
                results.textBlocks.indexOfFirst { block ->
                    block.text.replaceWith().split("\n").firstOrNull {
                        it.startsWith("Addres", true)
                                || it.contains("Addres", true)
                    } != null
                }
            // When the label shares a block, the following block is taken as the address start.
            // That index may be past the last block; the crop step then fails to null and the text
            // is parsed directly.
            addressIndex =
                if (splitAddressIndex.isValidIndex()) splitAddressIndex.plus(1)
                else splitAddressIndex
        }
        // With no address label found, no crop is attempted and the text is parsed as it stands.
        return if (addressIndex.isValidIndex()) {
            val scannableArea =
                calculateProperScannableArea(addressIndex, results)
            scannableArea?.let {
                Observable.error<NPObserveResult>(ReInitiateTextDetectorException(it))
            } ?: (performTextAadharBackExtraction(textsArray))
        } else
            (performTextAadharBackExtraction(textsArray))
    }

    /**
     * Picks the block above the father-relation block, or above the first date-like block, as the
     * name and crops from it. The crop is emitted as a ReInitiateTextDetectorException error;
     * without one, the text is parsed as a front side.
     */
    private fun computeOrPerformFrontCardExtraction(results: FirebaseVisionText):
            Observable<NPObserveResult> {
        val textsArray = results.texToList
        // A block counts as the date block when it has a colon, holds a birth keyword or ends in a
        // date word, so the first colon anywhere on the card wins.
        val indexOfDOB = results.textBlocks.indexOfFirst {
            val text = it.text
            text.contains(":")
                    || NPConstants.Common.KEYS_BIRTH.verifyOn(
                value = text.replaceWith(),
                replaceWith = true
            )
                    || text.split(" ").lastOrNull().checkIfDateOrNot
        }
        val fatherBounds =
            results.textBlocks.withIndex().firstOrNull { (_, image) ->
                NPConstants.Common.KEYS_FATHER.verifyOn(value = image.text.trimSpace())
            }?.index ?: -1
        // A father block at index 0 has no block above it, so the date block is used instead. A
        // date block at 0 then yields -1, the crop fails and text parsing runs.
        val selectedIndex = when {
            fatherBounds.isValidIndex() && fatherBounds > 0 -> {
                fatherBounds.dec()
            }
            else -> {
                indexOfDOB.dec()
            }
        }
        return if (indexOfDOB.isValidIndex()) {
            val scannableArea = calculateProperScannableArea(selectedIndex, results)
            scannableArea?.let { Observable.error<NPObserveResult>(ReInitiateTextDetectorException(it)) }
                ?: (performTextAadharFrontExtraction(textsArray))
        } else {
            performTextAadharFrontExtraction(textsArray)
        }
    }

    /**
     * Null becomes empty, replaceWith is applied, and the Verhoeff checksum decides. Every UID
     * check in this class goes through here.
     */
    private fun isAadhaarNumber(digit: String?): Boolean {
        val value = digit.emptyIfNull.replaceWith()
        return VerhoeffValidator.isValid(value)
    }

    /**
     * Maps a QR attribute name to a field type by lowercased membership in the key lists. The
     * lists are checked in the order name, gender, UID, DOB, address, so a key found in two lists
     * takes the first.
     */
    private fun matchAadharQRKeyFor(key: String): MatchType {
        val keyLower = key.lowerCase
        return when {
            NPConstants.Common.KEYS_NAME.contains(keyLower) -> {
                MatchType.TYPE_NAME
            }
            NPConstants.Common.KEYS_GENDER.contains(keyLower) -> {
                MatchType.TYPE_GENDER
            }
            NPConstants.Common.KEY_UID.contains(keyLower) -> {
                MatchType.TYPE_UID
            }
            NPConstants.Common.KEY_DOB.contains(keyLower) -> {
                MatchType.TYPE_DOB
            }

            NPConstants.Aadhaar.KEY_ADDRESS.contains(keyLower) -> {
                MatchType.TYPE_ADDRESS
            }
            else -> {
                MatchType.TYPE_UNKNOWN
            }
        }
    }

    /**
     * Classifies one front-side text mainly by what follows its last colon. Example: DOB:
     * 12/05/1990 has two colon parts and becomes TYPE_DOB with 12/05/1990, and a text with no
     * colon that passes the Aadhaar check becomes TYPE_UID. Otherwise a date test runs on the
     * tail, then gender, date and name tests on the last word.
     */
    private fun matchFrontAadharCardTextKeyFor(key: String): Pair<MatchType, String> {
        val splitByColon = key.split(":")
        val colonSeparated = splitByColon.last().trim()
        val replaceWithEmpty = colonSeparated.replaceWith()
        val replacedAadharNumber = replaceWithEmpty.replace("/", "")
        // A digits-only value that is no Aadhaar number may be a date written without separators
        if (replacedAadharNumber.all { it.isDigit() } && !isAadhaarNumber(replacedAadharNumber)) {
            // Takes the first two digits, the next two, then the rest, joined with slashes, so
            // 12051990 gives 12/05/1990. Fewer than four digits make substring throw, and the
            // attempt is dropped.
            val tempDate = kotlin.runCatching {
                replacedAadharNumber.substring(4).let { date ->
                    val month = replacedAadharNumber.substring(0, 4)
                    val dob = month.substring(0, 2)
                    val dobYear = month.substring(2)
                    listOf(dob, dobYear, date)
                }.joinToString("/")
            }.getOrNull()
            if (tempDate != null && tempDate.checkIfDateOrNot) {
                return Pair(MatchType.TYPE_DOB, tempDate)
            }
        }
        return when {
            splitByColon.isEmpty() -> Pair(MatchType.TYPE_UNKNOWN, "")
            splitByColon.size == 1 && isAadhaarNumber(replaceWithEmpty) ->
                Pair(MatchType.TYPE_UID, replaceWithEmpty)
            // Any text with exactly one colon is treated as a date here, whatever follows the
            // colon.
            colonSeparated.checkIfDateOrNot || splitByColon.size == 2 ->
                Pair(MatchType.TYPE_DOB, colonSeparated)
            checkForValidDate(colonSeparated) ->
                getMatchTypeAndValueForTypeDOB(key)
            else -> {
                val lastSingleColon = key.split("/", " ").last().trim()
                val indexPair = lastSingleColon.indexOf("female", "male")
                if (indexPair.first ||
                    MatchType.isValidGender(ComparisonType.EQUALS, lastSingleColon.lowerCase)
                ) {
                    // A gender word is cut from the position that indexOf reports, or from 0 when
                    // it reports -1.
                    val name = if (indexPair.second == -1) 0 else indexPair.second
                    Pair(
                        MatchType.TYPE_GENDER,
                        lastSingleColon.substring(name, lastSingleColon.length)
                    )
                } else when {
                    checkForValidDate(lastSingleColon) ->
                        getMatchTypeAndValueForTypeDOB(key)
                    else -> getMatchTypeAndValueForTypeName(key)
                }
            }
        }

    }

    /**
     * Both parses run as soon as this is called, front first, since each method does its work
     * before returning an Observable. concat then emits the front result followed by the back
     * result, and both hold the same shared record.
     */
    private fun performFrontBackScanTextExtractor(textsArray: List<String>)
            : Observable<NPObserveResult> {
        return Observable.concat(
            performTextAadharFrontExtraction(textsArray),
            performTextAadharBackExtraction(textsArray)
        )
    }

    /**
     * Parses the back-side address pieces into fields. The last piece is split into words: the
     * last word becomes the pincode and the two words before it the state, leftover words are
     * appended as one block, and state and pincode are put back at the end. After house, street,
     * state and pincode are taken off, the count of what remains picks a populate function. The
     * resulting pairs go to addValueToAssociatedType, and any exception becomes an error
     * Observable.
     */
    private fun performTextAadharBackExtraction(textsArray: List<String>)
            : Observable<NPObserveResult> {
        return runCatching {
            val (listSize, addressArray) = retrieveExecutableElementsForBackCard(textsArray)
            var addressBlocks = addressArray
            val index = addressBlocks.lastIndex.dec()
            val countryTrim = addressBlocks.lastOrNull().emptyIfNull.trim()
            val countryArray =
                countryTrim.split(" ", "-")
                    .toMutableList().also { it.removeAll { s -> s == "" } }
            // Last block holds state and pincode
            if (countryArray.size > 1) {

                val pin = countryArray.last()
                countryArray.removeOrIgnore(countryArray.lastIndex)

                // Example: the words Chennai Tamil Nadu 600001 give pin 600001 and state Tamil
                // Nadu, leaving Chennai to be appended as its own block before them.
                var state = if (countryArray.size >= 2) {
                    kotlin.runCatching {
                        countryArray.subList(countryArray.lastIndex - 1, countryArray.size)
                            .joinToString(" ").trim().also {
                                countryArray.removeOrIgnore(countryArray.lastIndex)
                                countryArray.removeOrIgnore(countryArray.lastIndex)
                            }
                    }.getOrElse {
                        countryArray.subList(0, countryArray.size)
                            .joinToString(" ").trim().also {
                                countryArray.clear()
                            }
                    }
                } else {
                    countryArray.last().trim().also {
                        countryArray.removeOrIgnore(countryArray.lastIndex)
                    }
                }

                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                // A dot at position 2 or later is read as a separator and, like a comma, splits
                // the state text. The last part stays the state, and the earlier parts are
                // inserted at the original last index minus two.
                if (state.indexOf('.') >= 2) state = state.replace(".", ",")
                val stateArray = state.split(",").toMutableList()
                if (stateArray.size > 1) {
                    state = stateArray.last().trim()
                    stateArray.removeOrIgnore(stateArray.lastIndex)
                    addressBlocks.addAll(index.dec(), stateArray)
                } else {
                    // Leftover words are joined without a separator before being appended as one
                    // block.
                    val countryBuilder = countryArray.joinToString("")
                    if (countryBuilder.isNotBlank())
                        addressBlocks.add(addressBlocks.size, countryBuilder)
                }

                addressBlocks.add(addressBlocks.size, state)
                addressBlocks.add(addressBlocks.size, pin)
            }
            // A second pass reruns the same word split on the block before the last, which is the
            // state slot just built, and re-inserts its parts before the pincode. A list shorter
            // than two blocks makes this index -1, and the whole parse becomes an error.
            val populateIndex = addressBlocks.lastIndex.dec()
            val countryArrayTrim = addressBlocks[populateIndex]
            val addressOne = countryArrayTrim.split(" ", "-").toMutableList()
            addressOne.removeAll { it == "" }
            if (addressOne.size > 1) {
                var state = kotlin.runCatching {
                    addressOne.subList(addressOne.lastIndex - 1, addressOne.size).let {
                        val stringBuilderState = it.joinToString(" ").trim()
                        if (it.size == 2) {
                            addressOne.removeOrIgnore(addressOne.lastIndex)
                            addressOne.removeOrIgnore(addressOne.lastIndex)
                        } else addressOne.removeOrIgnore(addressOne.lastIndex)
                        return@let stringBuilderState
                    }
                }.getOrElse {
                    addressOne.subList(0, addressOne.size).let {
                        val joinedText = it.joinToString(" ").trim()
                        addressOne.clear()
                        return@let joinedText
                    }
                }
                addressBlocks.removeOrIgnore(populateIndex)
                if (state.indexOf('.') >= 2) state = state.replace(".", ",")
                val stateArray = state.split(",").toMutableList()
                if (stateArray.size > 1) {
                    state = stateArray.last().trim()
                    stateArray.removeOrIgnore(stateArray.lastIndex)
                    addressBlocks.addAll(populateIndex.dec(), stateArray)
                } else {
                    val countryBuilder = addressOne.joinToString(separator = "")
                    if (countryBuilder.isNotBlank())
                        addressBlocks.add(
                            addressBlocks.lastIndex,
                            countryBuilder
                        )
                }
                addressBlocks.add(addressBlocks.lastIndex, state)
            }

            // State and pincode are read from the last two blocks and then removed, so house and
            // street below come from the front of what remains.
            val statePinTap = addressBlocks.lastIndex.dec()
            val pinArrayIndex = addressBlocks.lastIndex
            val state = if (statePinTap in 0..addressBlocks.lastIndex) {
                addressBlocks[statePinTap]
            } else ""
            val pinCode =
                if (pinArrayIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[pinArrayIndex]
                } else ""
            val statePair = Pair("state", state)
            val pincodePair = Pair("pc", pinCode)
            addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
            addressBlocks.removeOrIgnore(addressBlocks.lastIndex)

            // The first two remaining blocks become house and street. Missing positions give empty
            // strings, which are later dropped as blank.
            val houseIndexStart = addressBlocks.firstIndex
            val houseStart =
                if (houseIndexStart in 0..addressBlocks.lastIndex) {
                    addressBlocks[houseIndexStart]
                } else ""
            val housePair = Pair("house", houseStart)
            val streetIndexStart = addressBlocks.firstIndex.inc()
            val streetHouse =
                if (streetIndexStart in 0..addressBlocks.lastIndex) {
                    addressBlocks[streetIndexStart]
                } else ""
            val streetPair = Pair("street", streetHouse)
            addressBlocks.removeOrIgnore(addressBlocks.firstIndex)
            addressBlocks.removeOrIgnore(addressBlocks.firstIndex)
            addressBlocks.removeAll { it.isEmpty() }
            // Each block is passed through replaceWith with the dot and bar strings and a comma
            // separator, and the callback writes the result back in place. Joining with commas and
            // re-splitting on comma-space then turns those separators into new blocks.
            addressBlocks.forEachIndexed { position, block ->
                block.replaceWith(listOf(".", "|"), ", ") { addressBlocks[position] = it }
            }
            addressBlocks = addressBlocks.joinToString().split(", ").toMutableList()
            addressBlocks.removeAll { it.isEmpty() }
            val addressSize = addressBlocks.size

            // Stored before the populate functions remove anything, so it lists house, street and
            // every remaining block.
            mDocumentDetail.mAddress.addressWithoutStateAndPincode = (
                "${housePair.second}, ${streetPair.second}," +
                        " ${addressBlocks.joinToString(", ")}"
            )

            // Remaining blocks hold landmark, vtc and post office
            fun populateOnSize3OrLess(): LinkedHashSet<Pair<String, String>> {
                // Reads from the end: the last block is vtc, the one before it the post office and
                // the one before that the landmark. With seven or more blocks, only those three
                // are used.
                val lastIndex = addressBlocks.lastIndex
                val poTap = addressBlocks.lastIndex.dec()
                val lmIndex = addressBlocks.lastIndex - 2
                val po = if (poTap in 0..addressBlocks.lastIndex) {
                    addressBlocks[poTap]
                } else ""
                val pairPo = Pair("po", po)
                val vtc = if (lastIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lastIndex]
                } else ""
                val vtcPair = Pair("vtc", vtc)
                val lm = if (lmIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lmIndex]
                } else ""
                val mLandMark = Pair("lm", lm)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                return linkedSetOf(
                    housePair, streetPair,
                    mLandMark,
                    vtcPair, pairPo,
                    statePair,
                    pincodePair
                )
            }

            // Remaining blocks hold landmark, vtc, post office and district
            fun populateOnSize4(): LinkedHashSet<Pair<String, String>> {
                // With four blocks, the order from the front is landmark, post office, vtc,
                // district. The two dist pairs are equal Pairs, so the set keeps one.
                val lastIndex = addressBlocks.lastIndex
                val vtcIndex = addressBlocks.lastIndex.dec()
                val poIndex = addressBlocks.lastIndex - 2
                val lmIndex = addressBlocks.lastIndex - 3
                val dist = if (lastIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lastIndex]
                } else ""
                val distPair = Pair("dist", dist)
                val dist2 = if (lastIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lastIndex]
                } else ""
                val distPair2 = Pair("dist", dist2)
                val po = if (poIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[poIndex]
                } else ""
                val pairPo = Pair("po", po)
                val vtc = if (vtcIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[vtcIndex]
                } else ""
                val vtcPair = Pair("vtc", vtc)
                val lm = if (lmIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lmIndex]
                } else ""
                val mLandMark = Pair("lm", lm)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                return linkedSetOf(
                    housePair, streetPair,
                    mLandMark,
                    vtcPair, pairPo, distPair2, distPair,
                    statePair,
                    pincodePair
                )
            }

            // Remaining blocks hold landmark, vtc, post office, sub district and district
            fun populateOnSize5(): LinkedHashSet<Pair<String, String>> {
                // With five blocks, the order from the front is landmark, post office, vtc, sub
                // district, district.
                val lastIndex = addressBlocks.lastIndex
                val subDistIndex = addressBlocks.lastIndex.dec()
                val vtcIndex = addressBlocks.lastIndex - 2
                val poIndex = addressBlocks.lastIndex - 3
                val lmIndex = addressBlocks.lastIndex - 4
                val dist = if (lastIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lastIndex]
                } else ""
                val distPair = Pair("dist", dist)
                val subDist = if (subDistIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[subDistIndex]
                } else ""
                val subDistPair = Pair("subdist", subDist)
                val po = if (poIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[poIndex]
                } else ""
                val pairPo = Pair("po", po)
                val vtc = if (vtcIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[vtcIndex]
                } else ""
                val pairVtc = Pair("vtc", vtc)
                val lm = if (lmIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lmIndex]
                } else ""
                val mLandMark = Pair("lm", lm)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                return linkedSetOf(
                    housePair, streetPair,
                    distPair,
                    pairVtc, pairPo, subDistPair,
                    mLandMark,
                    statePair,
                    pincodePair
                )
            }

            // Remaining blocks hold locality, landmark, post office, vtc, sub district and district
            fun populateOnSize6(): LinkedHashSet<Pair<String, String>> {
                // With six blocks, the last three become vtc, sub district and district. After
                // they are removed, the new last block is the post office and the first is the
                // locality, and what lies between is joined without separators into the landmark.
                val lastIndex = addressBlocks.lastIndex
                val subDistIndex = addressBlocks.lastIndex.dec()
                val vtcIndex = addressBlocks.lastIndex - 2
                val dist = if (lastIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[lastIndex]
                } else ""
                val distPair = Pair("dist", dist)
                val subDist = if (subDistIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[subDistIndex]
                } else ""
                val subDistPair = Pair("subdist", subDist)
                val pairVtc = if (vtcIndex in 0..addressBlocks.lastIndex) {
                    addressBlocks[vtcIndex]
                } else ""
                val vtcPair = Pair("vtc", pairVtc)

                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)

                val poPairIndexFinal = addressBlocks.lastIndex
                val poPair =
                    if (poPairIndexFinal in 0..addressBlocks.lastIndex) {
                        addressBlocks[poPairIndexFinal]
                    } else ""
                val pairPo = Pair("po", poPair)
                addressBlocks.removeOrIgnore(addressBlocks.lastIndex)
                val locTap = addressBlocks.firstIndex
                val loc =
                    if (locTap in 0..addressBlocks.lastIndex) {
                        addressBlocks[locTap]
                    } else ""
                val pair2 = Pair("loc", loc)
                addressBlocks.removeOrIgnore(addressBlocks.firstIndex)
                val pair3 = Pair("lm", addressBlocks.joinToString("").emptyIfNull)
                addressBlocks.clear()

                return linkedSetOf(
                    housePair, streetPair,
                    pair2, pair3,
                    pairPo, vtcPair, subDistPair, distPair,
                    statePair,
                    pincodePair
                )
            }

            // The count taken right after re-splitting picks the layout; 0 to 3 blocks and 7 or
            // more share the last-three reading.
            val allPairs = when (addressSize) {
                4 -> populateOnSize4()
                5 -> populateOnSize5()
                6 -> populateOnSize6()
                else -> populateOnSize3OrLess()
            }

            // Values are trimmed here. Blank values are still dropped by
            // addValueToAssociatedType.
            allPairs.forEach {
                // Set order decides which value a field keeps, since addValueToAssociatedKey keeps
                // only the first non-blank value per key.
                addValueToAssociatedType(
                    MatchType.TYPE_ADDRESS,
                    it.first,
                    it.second.trim()
                )
            }

            return@runCatching NPObserveResult.success(mDocumentDetail)
        }.getOrElse {
            Observable.error(it)
        }
    }

    /**
     * Parses front-side texts. It takes the slice from the name line to the UID line, repairs a
     * UID split across two numeric texts, then classifies each remaining text with
     * matchFrontAadharCardTextKeyFor and stores the value.
     */
    private fun performTextAadharFrontExtraction(textsArray: List<String>): Observable<NPObserveResult> {
        return runCatching {
            val indexOfDOB = textsArray.indexOfFirst {
                (it.contains(":")
                        || NPConstants.Common.KEYS_BIRTH.verifyOn(
                    value = it.replaceWith(),
                    replaceWith = true
                )
                        || it.split(" ").lastOrNull().checkIfDateOrNot)
            }
            val uidIndex = textsArray.indexOfFirst { isAadhaarNumber(it) }
            val fatherIndex =
                textsArray.indexOfFirst { txt ->
                    NPConstants.Common.KEYS_FATHER.verifyOn(value = txt.trimSpace())
                }
            // The name line is the first text whose last word contains the father-relation text's
            // last word, or the text two above the father-relation text. With no father-relation
            // text, it is the text just before the first date-like text.
            val checkedIndex = if (fatherIndex.isValidIndex()) {
                val fatherValue = textsArray[fatherIndex]
                val nextIndexCandidate = textsArray.indexOfFirst {
                    it.split(" ").last().contains(fatherValue.split(" ").last(), true)
                            && !it.equals(fatherValue, true)
                }
                if (nextIndexCandidate.isValidIndex()) {
                    nextIndexCandidate
                } else fatherIndex.minus(2)
            } else indexOfDOB.dec()
            // The slice ends just after the UID text, or at the list end when no text passes the
            // check. Example: a date-like text at 3 and the UID at 6 give texts 2 through 6. A
            // negative start, or a start past the end, falls back to all texts.
            val uidTap = if (uidIndex.isValidIndex()) {
                uidIndex.inc()
            } else textsArray.size
            val uids =
                kotlin.runCatching {
                    textsArray.subList(checkedIndex, uidTap).toMutableList()
                }.getOrElse { return@getOrElse textsArray.toMutableList() }
            if (uids.isEmpty()) uids.addAll(textsArray)
            uids.removeAll { it == "" }

            // An Aadhaar number may have been split across two numeric texts
            val isNumber =
                textsArray.indexOfFirst {
                    it.replaceWith().toIntOrNull() != null
                }

            // Both pieces must parse as Int after replaceWith and must differ from each other. The
            // joined string is used only if it passes the Aadhaar check and no single text does.
            if (isNumber.isValidIndex()) {
                val strNumber = textsArray[isNumber]
                val index =
                    textsArray.indexOfFirst {
                        it.replaceWith().toIntOrNull() != null
                                && strNumber.replaceWith() != it.replaceWith()
                    }
                if (index.isValidIndex()) {
                    val string =
                        "$strNumber${textsArray[index]}".replaceWith()
                    val uid =
                        textsArray.indexOfFirst {
                            isAadhaarNumber(it)
                        }
                    if (isAadhaarNumber(string) && !uid.isValidIndex()) {
                        // The joined number replaces the first piece at the same slot in the
                        // slice, or is appended when that piece lies outside the slice.
                        val uidsIndex = uids.indexOf(strNumber)
                        if (uidsIndex.isValidIndex()) uids.removeOrIgnore(uidsIndex)
                        uids.add(if (uidsIndex.isValidIndex()) uidsIndex else uids.size, string)
                    }
                }
            }

            for (text in uids) {
                // Texts matching AADHAAR_IGNORABLE_KEYS are skipped. Others are classified and
                // stored with an empty key, since the key matters only for address entries.
                if (NPConstants.Aadhaar.AADHAAR_IGNORABLE_KEYS
                        .verifyOn(value = text.trimSpace(), replaceWith = true)
                ) continue
                val extraction = matchFrontAadharCardTextKeyFor(text)
                addValueToAssociatedType(extraction.first, "", extraction.second)
            }
            isAadhaarNumber(mDocumentDetail.mUid)

            return@runCatching NPObserveResult.success(mDocumentDetail)
        }.getOrElse { Observable.error(it) }
    }

    private fun preCheckAlternativeDocumentSide(texts: List<String>) {
        val isAadhaarBack = texts.any {
            MatchType.isValidAadhaarBackImage(
                text = it
            ) || it.contains("Address", true)
        }
        npExtractor.mDocumentSide
    }

    /**
     * Accepts the text as Aadhaar as soon as any one text passes the UID check, carries an Aadhaar
     * marker or the word Address, or has a comma or hyphen fragment matching
     * AADHAAR_BACK_IGNORABLE_KEYS. An empty list returns false.
     */
    private fun preCheckMismatchID(texts: List<String>): Boolean {
        texts.forEach { text ->
            if (isAadhaarNumber(text)) return true
            val isAadhaarFront =
                MatchType.isValidAadhaarImage(text = text) || text.contains("Address", true)
            if (isAadhaarFront) return true
            text.split(",", "-").forEach {
                if (NPConstants.Aadhaar.AADHAAR_BACK_IGNORABLE_KEYS
                        .verifyOn(value = it.replaceWith())
                ) return true
            }
        }
        return false
    }

    /**
     * Joins the back-side texts with spaces, strips Address labels and colons, and splits on
     * commas; pieces after the first pincode piece are dropped. The returned list is the
     * comma-split full address with duplicate pieces removed and the first occurrence kept, and
     * the Int is the piece count before that.
     */
    private fun retrieveExecutableElementsForBackCard(textsArray: List<String>)
            : Pair<Int, MutableList<String>> {
        var joinedString = textsArray.joinToString(" ")
        val index = joinedString.indexOf('.')
        // Only the first dot changes, and only at position 10 or later, so that it then splits
        // pieces like a comma. Kotlin's replaceFirst with a String argument replaces literally,
        // not as a regex.
        if (index >= 10) joinedString = joinedString.replaceFirst(".", ",")
        val rcOrYobChecked = if (
            NPConstants.Aadhaar.ADDITIONAL_GUARDIAN_KEYS
                .verifyOn(value = joinedString.trimSpace())
        ) {
            // When the text matches ADDITIONAL_GUARDIAN_KEYS, everything up to and including the
            // first comma is dropped.
            joinedString.substringAfter(",").trim()
        } else joinedString.trim()
        val linesArray =
            rcOrYobChecked
                .replace("Address", "")
                .replace(":", "")
                .split(",").toMutableList()
        val pincode = linesArray.indexOfFirst { it.isPincode() }
        // Drop whatever follows the pincode in its block
        if (pincode.isValidIndex() && pincode != linesArray.size) {
            // The pincode piece keeps words only up to its pincode word, re-joined with comma and
            // space. Example, where isPincode accepts 560001: Bangalore 560001 extra becomes
            // Bangalore, 560001.
            linesArray[pincode]
                .split("-", " ").toMutableList().also { sList ->
                    val pinCodeIndex = sList.indexOfFirst { it.isPincode() }
                    kotlin.runCatching {
                        sList.subList(0, pinCodeIndex.inc())
                    }.getOrElse { sList.toMutableList() }.also {
                        it.removeAll { s -> s == "" }
                        linesArray[pincode] = it.joinToString()
                    }
                }
        }
        val addressIndex = linesArray.indexOfFirst {
            it.isPincode()
        }
        // Keeps the pieces through the pincode piece; if there is none, all pieces stay.
        val properAddress = if (addressIndex.isValidIndex()) addressIndex.inc() else linesArray.size
        var addressArray = kotlin.runCatching {
            linesArray.subList(0, properAddress)
        }.getOrElse { linesArray }.toMutableList()
        if (addressArray.isEmpty()) addressArray = linesArray.toMutableList()
        addressArray.removeAll { s -> s == "" }
        val updatedAddress =
            updateCompleteAddress(addressArray.toList())
        // Splitting on bare commas keeps the leading space of each piece; the pairs are trimmed
        // before storing.
        return Pair(addressArray.size, updatedAddress.split(",").toSet().toMutableList())
    }

    /**
     * Records the comma-space joined pieces as the record's completeAddress before returning them.
     */
    private fun updateCompleteAddress(textsArray: List<String>): String {
        val address = textsArray.joinToString()
        mDocumentDetail.mAddress.completeAddress = address
        return address
    }

    /**
     * Entry point for recognised text. Non-Aadhaar text ends as a MismatchIDException error
     * carrying the record. Front and back sides may come back as a crop to re-scan, and the
     * combined side parses both at once without cropping.
     */
    override fun computeScannableArea(visionText: FirebaseVisionText): Observable<NPObserveResult> {
        val textsArray = visionText.texToList
        if (!preCheckMismatchID(textsArray))
            return Observable.error(
                MismatchIDException(
                    "The document uploaded does not match Aadhaar. " +
                            "Please ensure a valid Aadhaar image is uploaded.",
                    mDocumentDetail
                )
            )

        preCheckAlternativeDocumentSide(textsArray)

        return when {
            npExtractor.isFrontType() -> computeOrPerformFrontCardExtraction(visionText)
            npExtractor.isBackType() -> computeOrPerformBackCardExtraction(visionText)
            npExtractor.isFrontBackType() -> performFrontBackScanTextExtractor(textsArray)
            else -> Observable.error(IllegalTypeException(NPError.Common.ERROR_DOCUMENT_SIDE_UNKNOWN))
        }
    }

    /**
     * Fills the record from the QR code's XML attributes. Keys are processed in sorted order, and
     * blank values and values that hasSameChars accepts are skipped.
     */
    override fun initiateQRExtractor(xmlValue: String): Observable<NPObserveResult> {
        val keyValuePairs: HashMap<String, String> =
            XMLParser.Builder(xmlValue).build().toHashMap()
        if (keyValuePairs.isEmpty()) {
            return Observable.error(
                QRCodeExtractorFailedException(
                    "Found Empty XML data in QR Code detector.",
                    mDocumentDetail
                )
            )
        }

        val sortedKeyValuePairs: Map<String, String> = keyValuePairs.toSortedMap()

        for ((key, value) in sortedKeyValuePairs) {
            if (value.isNotBlank() && !value.replaceWith()
                    .hasSameChars()
            ) {
                addValueToAssociatedType(matchAadharQRKeyFor(key), key, value)
            }
        }
        // Success needs a UID passing the check and at least three attributes, counted before any
        // were skipped, and sets isQRCodeSucceed. Otherwise the error still carries the partly
        // filled record.
        val uid = isAadhaarNumber(mDocumentDetail.mUid)
        val listSize = sortedKeyValuePairs.size
        if (uid && listSize >= 3) {
            val address = mDocumentDetail.mAddress
            mDocumentDetail.mAddress.completeAddress = address.completeAddress
            mDocumentDetail.isQRCodeSucceed = true
            return NPObserveResult.success(mDocumentDetail)
        }


        return Observable.error(
            QRCodeExtractorFailedException(
                "Aadhaar card is masked or not found in QR Code detector.",
                mDocumentDetail
            )
        )
    }

    /**
     * Parses text for the chosen side straight away, with no crop attempt; the combined side runs
     * front, then back.
     */
    override fun initiateTextExtractor(visionText: FirebaseVisionText): Observable<NPObserveResult> {
        return when {
            npExtractor.isFrontType() -> {
                performTextAadharFrontExtraction(visionText.texToList)
            }
            npExtractor.isBackType() -> {
                performTextAadharBackExtraction(visionText.texToList)
            }
            npExtractor.isFrontBackType() -> performFrontBackScanTextExtractor(visionText.texToList)
            else -> Observable.error(IllegalTypeException(NPError.Common.ERROR_DOCUMENT_SIDE_UNKNOWN))
        }
    }

    /**
     * Reports the QR flag together with the shared record, which may also hold values from text
     * extraction.
     */
    override fun isQRCodeSucceed(): Pair<Boolean, NPDocumentDetails> =
        Pair(mDocumentDetail.isQRCodeSucceed, mDocumentDetail)
}
