/*
 * Turns OCR text lines or QR-code XML from a PAN card into one NPDocumentDetails record held by
 * the extractor. For text, the front-side path finds the tax-department headers, keeps the lines
 * after them, and takes the PAN, date of birth, name and father's name out of a working list in
 * that order. Each found value becomes a (MatchType, text) pair, and addValueToAssociatedType then
 * writes it into the shared record. For QR data, parsed XML keys are mapped to MatchTypes and
 * written through the same method. Fields already valid are never overwritten, so the first
 * accepted value for each field wins for the life of the instance.
 */
package `in`.dravivo.ui.utils.ocr.extractors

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
import `in`.dravivo.ui.utils.ocr.helpers.XMLParser
import `in`.dravivo.ui.utils.ocr.helpers.dateToRange
import `in`.dravivo.ui.utils.ocr.helpers.getCheckDateOrBlank
import `in`.dravivo.ui.utils.ocr.helpers.getCheckIfDateOrNot
import `in`.dravivo.ui.utils.ocr.helpers.getCheckStringOrBlank
import `in`.dravivo.ui.utils.ocr.helpers.getEmptyIfNull
import `in`.dravivo.ui.utils.ocr.helpers.getLowerCase
import `in`.dravivo.ui.utils.ocr.helpers.getTexToList
import `in`.dravivo.ui.utils.ocr.helpers.getToDOB
import `in`.dravivo.ui.utils.ocr.helpers.getToDOBRange
import `in`.dravivo.ui.utils.ocr.helpers.getToGender
import `in`.dravivo.ui.utils.ocr.helpers.getUpperSentenceCase
import `in`.dravivo.ui.utils.ocr.helpers.hasSameChars
import `in`.dravivo.ui.utils.ocr.helpers.isValidIndex
import `in`.dravivo.ui.utils.ocr.helpers.isString
import `in`.dravivo.ui.utils.ocr.helpers.match
import `in`.dravivo.ui.utils.ocr.helpers.removeOrIgnore
import `in`.dravivo.ui.utils.ocr.helpers.replaceWith
import `in`.dravivo.ui.utils.ocr.helpers.substituteAt
import `in`.dravivo.ui.utils.ocr.helpers.trimSpace
import `in`.dravivo.ui.utils.ocr.helpers.verifyOn
import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails
import `in`.dravivo.ui.utils.ocr.models.NPObserveResult
import `in`.dravivo.ui.utils.ocr.models.Scannable
import `in`.dravivo.ui.validators.VerhoeffValidator
import io.reactivex.Observable
import java.util.Locale
import java.util.Scanner

class NPPanCardExtractor(private val npExtractor: NPExtractor) : Scannable {

    /**
     * Shared by the text and QR paths and never reset, so values from an earlier call stay and
     * block later ones for the same field.
     */
    private val mDocumentDetail: NPDocumentDetails = NPDocumentDetails()

    /**
     * Central writer for every field: values of three characters or fewer, or blank ones, are
     * dropped, and each branch returns early once its field already passes the record's own
     * validity check.
     */
    private fun addValueToAssociatedType(matchType: MatchType, key: String = "", value: String) {
        if (value.isNotBlank() && value.length > 2) {
            when (matchType) {
                MatchType.TYPE_UID -> {
                    if (mDocumentDetail.isValidUIDNumber()) return
                    // Only text passing the PAN pattern is stored, so a UID pair that failed OCR
                    // correction is silently ignored.
                    if (value.isPANNumber()) mDocumentDetail.mUid = value
                }
                MatchType.TYPE_FATHER_NAME -> {
                    if (mDocumentDetail.isValidFatherName()) return
                    // We will firstly check if there are gender in the value of father
                    value.split(" ", "/").takeIf { it.size > 1 }?.forEach { data -> if (MatchType.isValidGender(text = data)) return }
                    value.getCheckStringOrBlank().takeIf { it.isNotEmpty() }?.also { mDocumentDetail.mFatherName = it.trim().toString().getUpperSentenceCase() }
                }
                MatchType.TYPE_NAME -> {
                    if (mDocumentDetail.isValidName()) return
                    value.getCheckStringOrBlank().takeIf { it.isNotEmpty() }?.also { data ->
                        val data2 = data.split(" ")
                        // Splits on single spaces: one word fills only the first name, two fill
                        // first and last, and for "A B C D" the first name is "A", the last name
                        // is "D" and the middle name grows to "B C" as words are appended.
                        when (data2.size) {
                            1 -> mDocumentDetail.mFirstName = data2.first().getUpperSentenceCase()
                            2 -> {
                                mDocumentDetail.mFirstName = data2.first().getUpperSentenceCase()
                                mDocumentDetail.mLastName = data2.last().getUpperSentenceCase()
                            }
                            else -> {
                                val fullName = SpannableStringBuilder()
                                data2.forEachIndexed { index, name ->
                                    when (index) {
                                        0 -> mDocumentDetail.mFirstName = name.getUpperSentenceCase()
                                        data2.lastIndex -> mDocumentDetail.mLastName = name.getUpperSentenceCase()
                                        else -> mDocumentDetail.mMiddleName = fullName.append(name.plus(" ")).toString().trim().getUpperSentenceCase()
                                    }
                                }
                            }
                        }
                    }
                }
                MatchType.TYPE_GENDER -> {
                    if (mDocumentDetail.isValidGender()) return
                    value.getCheckStringOrBlank().takeIf { it.isNotEmpty() }?.also { mDocumentDetail.mGender = it.getToGender() }
                }
                MatchType.TYPE_DOB -> {
                    if (mDocumentDetail.isValidDOB()) return
                    // Values of four characters or fewer, such as a bare year, go through
                    // dateToRange and substituteAt; longer ones are read by getToDOBRange before
                    // being checked as a date.
                    val dataRange = if (value.length <= 4) value.dateToRange().substituteAt() else value.getToDOBRange()
                    dataRange.getCheckDateOrBlank().takeIf { it.isNotEmpty() }?.also { mDocumentDetail.mDateOfBirth = it.getToDOB() }
                }
                MatchType.TYPE_ADDRESS -> addValueToAssociatedKey(key, value)
                else -> {}
            }
        }
    }

    /**
     * Routes an address value by its QR key; every key is compared for equality ignoring case
     * except "vtc", which matches any key containing it, and each field is filled only while it is
     * still blank.
     */
    private fun addValueToAssociatedKey(key: String, value: String) {
        when {
            key.equals(other = "house", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mHouse.isNullOrBlank()) mDocumentDetail.mAddress.mHouse = value.getUpperSentenceCase()
            }
            key.equals(other = "street", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mStreet.isNullOrBlank()) mDocumentDetail.mAddress.mStreet = value.getUpperSentenceCase()
            }
            key.equals(other = "lm", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mLandMark.isNullOrBlank()) mDocumentDetail.mAddress.mLandMark = value.getUpperSentenceCase()
            }
            key.equals(other = "loc", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mLocality.isNullOrBlank()) mDocumentDetail.mAddress.mLocality = value
            }
            key.contains(other = "vtc", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mVtcId.isNullOrBlank()) mDocumentDetail.mAddress.mVtcId = value.getUpperSentenceCase()
            }
            key.equals(other = "pc", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mPincode.isNullOrBlank()) {
                    // A value that is not a plain integer has its first run of digits pulled out,
                    // so "PC 560001" stores "560001".
                    if (value.toIntOrNull() == null) {
                        runCatching {
                            // A value with no digits, or a digit run too large for an Int, throws
                            // inside runCatching and leaves the pincode unset.
                            Scanner(value).useDelimiter("\\D+").nextInt().also { mDocumentDetail.mAddress.mPincode = it.toString() }
                        }
                    } else mDocumentDetail.mAddress.mPincode = value.getUpperSentenceCase()
                }
            }
            key.equals(other = "state", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mState.isNullOrBlank()) mDocumentDetail.mAddress.mState = value.replace(",", "").getUpperSentenceCase()
            }
            key.equals(other = "subdist", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mSubDistrict.isNullOrBlank()) mDocumentDetail.mAddress.mSubDistrict = value.replace(",", "").getUpperSentenceCase()
            }
            key.equals(other = "dist", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mDistrict.isNullOrBlank()) mDocumentDetail.mAddress.mDistrict = value.replace(",", "").getUpperSentenceCase()
            }
            key.equals(other = "po", ignoreCase = true) -> mDocumentDetail.mAddress.apply {
                if (mPostOffice.isNullOrBlank()) mDocumentDetail.mAddress.mPostOffice = value.getUpperSentenceCase()
            }
        }
    }

    /**
     * True when, for any of the given fragments, the text cut at that fragment's last occurrence
     * reads as a name header (or a father header when isForNameIndex is false).
     */
    private fun String.checkIfValidHeaderIndex(types: List<String>, isForNameIndex: Boolean): Boolean = types.any {
        this.checkRangeAndReturnValue(it).run { if (isForNameIndex) this.isNameHeader() else this.isFatherNameHeader() }
    }

    /**
     * Cuts the original-case text at the last occurrence of the lowercase matcher: for "Permanent
     * Name" and "nam" the prefix "permanent " has length 10, giving "Name". When the matcher is
     * absent, the prefix is the whole string and the result is empty. If lowercasing changes the
     * length and the cut goes out of range, the whole text is returned.
     */
    private fun String.checkRangeAndReturnValue(matcher: String): String {
        return runCatching { this.substring(this.getLowerCase().substringBeforeLast(matcher).length, length) }.getOrDefault(this)
    }

    /**
     * Runs every step inside runCatching, so any exception during parsing becomes an error
     * Observable rather than a crash; success always emits the shared record, even when some
     * fields stayed empty.
     */
    private fun computeOrPerformFrontCardExtraction(results: FirebaseVisionText): Observable<NPObserveResult> {
        return runCatching {
            results.getTexToList().run {
                val incomeIndex: Int = indexOfFirst { NPConstants.Pan.PAN_INCOME_KEYS.verifyOn(text = it.trimSpace(), ignoreCase = true) }
                val govtIndex: Int = indexOfFirst { NPConstants.Pan.PAN_GOVT_KEYS.verifyOn(text = it.trimSpace(), ignoreCase = true) }
                val inOrOutBound: MutableList<String> = mutableListOf<String>()
                val startIndex: Int = when {
                    govtIndex == incomeIndex && listOf(govtIndex, incomeIndex).all { it.isValidIndex() } -> govtIndex + 1
                    govtIndex > incomeIndex && govtIndex.isValidIndex() -> {
                        if (govtIndex - incomeIndex > 1) runCatching { inOrOutBound.addAll(subList(incomeIndex + 1, govtIndex)) }
                        govtIndex + 1
                    }
                    incomeIndex.isValidIndex() -> {
                        if (incomeIndex - govtIndex > 1) runCatching { inOrOutBound.addAll(subList(govtIndex + 1, incomeIndex)) }
                        incomeIndex + 1
                    }
                    govtIndex.isValidIndex() -> govtIndex + 1
                    else -> 0
                }
                // If the start index is past the end, or the tail is empty because a header was
                // the last line, the whole list is used instead.
                val textToListInSort = runCatching { subList(startIndex, this.size) }.getOrDefault(this).toMutableList()
                    .takeIf { it.isNotEmpty() }?.toMutableList() ?: this.toMutableList()
                // Saved in-between lines go to the front so they are searched before the rest.
                if (inOrOutBound.isNotEmpty()) textToListInSort.addAll(0, inOrOutBound)
                val fatherNameIndex: Int
                val nameIndex: Int
                val typesMap: MutableList<Pair<MatchType, String>> = mutableListOf()
                // An exact PAN line is tried first; only when none exists is each line retried
                // after tryAndAdjustPan, and the corrected text is what gets stored.
                val panIndex: Int = textToListInSort.indexOfFirst { it.isPANNumber() }
                when {
                    !panIndex.isValidIndex() -> {
                        val otherPanIndex: Int = textToListInSort.indexOfFirst { it.tryAndAdjustPan.isPANNumber() }
                        if (otherPanIndex.isValidIndex()) readPanValue(textToListInSort, typesMap, otherPanIndex, true)
                    }
                    else -> readPanValue(textToListInSort, typesMap, panIndex)
                }
                // The date is taken out before the name search so a date line cannot be picked up
                // as a name, and birth-label lines are dropped with it.
                val dobIndex: Int = textToListInSort.indexOfFirst { it.contains("/") && it.getToDOBRange().getCheckIfDateOrNot() }
                if (dobIndex.isValidIndex()) textToListInSort.getOrNull(dobIndex).getEmptyIfNull().trim().run {
                    typesMap.add(Pair(MatchType.TYPE_DOB, this.getCheckDateOrBlank()))
                    textToListInSort.removeOrIgnore(dobIndex)
                    textToListInSort.removeAll { tab -> NPConstants.Pan.PAN_BIRTH_KEYS.verifyOn(text = tab.trimSpace(), ignoreCase = true) }
                }
                // A name header is found either directly or by cutting the line at "nam", "ame" or
                // "name" first, which allows for labels merged with other OCR text.
                nameIndex = textToListInSort.indexOfFirst { it.isNameHeader() || it.checkIfValidHeaderIndex(listOf("nam", "ame", "name"), true) }
                if (nameIndex.isValidIndex()) {
                    textToListInSort.getOrNull(nameIndex + 1).getEmptyIfNull().trim().run {
                        if (this.isValidName()) {
                            typesMap.add(Pair(MatchType.TYPE_NAME, this.getCheckStringOrBlank()))
                            textToListInSort.removeOrIgnore(nameIndex)
                            // Removing at the same index twice drops the header and then the value
                            // line that slid into its place.
                            textToListInSort.removeOrIgnore(nameIndex)
                        } else textToListInSort.readOldPanNameValue(typesMap)
                    }
                } else textToListInSort.readOldPanNameValue(typesMap)
                // The name is resolved first because the fallback for the father's name looks up
                // the name pair already in typesMap.
                fatherNameIndex = textToListInSort.indexOfFirst { it.isFatherNameHeader() || it.checkIfValidHeaderIndex(listOf("father", "fath"), false) }
                if (fatherNameIndex.isValidIndex()) {
                    textToListInSort.getOrNull(fatherNameIndex + 1).getEmptyIfNull().trim().run {
                        if (this.isValidName()) {
                            typesMap.add(Pair(MatchType.TYPE_FATHER_NAME, this.getCheckStringOrBlank()))
                            textToListInSort.removeOrIgnore(fatherNameIndex)
                            textToListInSort.removeOrIgnore(fatherNameIndex)
                        } else textToListInSort.readOldPanFatherNameValue(typesMap)
                    }
                } else textToListInSort.readOldPanFatherNameValue(typesMap)
                // Pairs whose text matches an ignorable key are dropped here, and the rest are
                // applied in the order they were found.
                typesMap.forEach { if (!NPConstants.Pan.PAN_IGNORABLE_KEYS.verifyOn(text = it.second.trimSpace(), ignoreCase = true)) addValueToAssociatedType(it.first, value = it.second) }
                mDocumentDetail.mUid.isPANNumber()
            }.run {
                NPObserveResult.success(mDocumentDetail)
            }
        }.getOrElse { Observable.error(it) }
    }

    /**
     * Fallback for cards with no usable father header. It works on a copy without ignorable lines,
     * but removes the chosen line from the receiver by value, so the caller's list shrinks.
     */
    private fun MutableList<String>.readOldPanFatherNameValue(typesMap: MutableList<Pair<MatchType, String>>) {
        val textToListInSort2 = this.toMutableList().apply { removeAll { NPConstants.Pan.PAN_IGNORABLE_KEYS.verifyOn(text = it.trimSpace(), ignoreCase = true) } }
        val nameMatcher: String = typesMap.find { it.first == MatchType.TYPE_NAME }?.second?.getEmptyIfNull() ?: ""
        // Prefers a line whose last word contains the last word of the extracted name without
        // being that name, such as a shared surname. Otherwise it takes the first line that is a
        // valid name or contains a space.
        textToListInSort2.indexOfFirst { it.split(" ").last().contains(nameMatcher.split(" ").last(), ignoreCase = true) && !it.equals(nameMatcher, ignoreCase = true) }.also {
            (if (it.isValidIndex()) it else textToListInSort2.indexOfFirst { sb -> sb.isValidName() || sb.contains(" ") }).also { its ->
                textToListInSort2.getOrNull(its).getEmptyIfNull().trim().apply {
                    when {
                        this.isValidName() && this.isString() -> typesMap.add(Pair(MatchType.TYPE_FATHER_NAME, this.getCheckStringOrBlank()))
                        // When only one line is left and nothing was selected, that line is used
                        // as the father's name without the name-format check.
                        textToListInSort2.size == 1 && this.isEmpty() -> typesMap.add(Pair(MatchType.TYPE_FATHER_NAME, textToListInSort2.last().trim().toString().getCheckStringOrBlank()))
                    }
                }
                textToListInSort2.getOrNull(its)?.let { this.remove(it) }
            }
        }
    }

    /**
     * Fallback name reader: takes the first remaining line that is a valid name or has a space. It
     * records it only if it passes isValidName, yet removes it from the receiver either way.
     */
    private fun MutableList<String>.readOldPanNameValue(typesMap: MutableList<Pair<MatchType, String>>) {
        val textToListInSort2 = this.toMutableList().apply { removeAll { NPConstants.Pan.PAN_IGNORABLE_KEYS.verifyOn(text = it.trimSpace(), ignoreCase = true) } }
        textToListInSort2.indexOfFirst { it.isValidName() || it.contains(" ") }.also { nestedIndex ->
            textToListInSort2.getOrNull(nestedIndex).getEmptyIfNull().trim().apply { if (this.isValidName()) typesMap.add(Pair(MatchType.TYPE_NAME, this.getCheckStringOrBlank())) }
            textToListInSort2.getOrNull(nestedIndex)?.let { this.remove(it) }
        }
    }

    /**
     * Stores the PAN line, optionally corrected, removes it, and then removes every line matching
     * a PAN-number label so later searches skip them.
     */
    private fun readPanValue(textToListInSort: MutableList<String>, typesMap: MutableList<Pair<MatchType, String>>, panIndex: Int, jackPan: Boolean = false) {
        textToListInSort.getOrNull(panIndex).getEmptyIfNull().trim().run {
            val trPan = if (jackPan) this.tryAndAdjustPan else this
            typesMap.add(Pair(MatchType.TYPE_UID, trPan.replaceWith()))
            textToListInSort.removeOrIgnore(panIndex)
            textToListInSort.removeAll { NPConstants.Pan.PAN_NUMBER_KEYS.verifyOn(text = it.trimSpace(), ignoreCase = true) }
        }
    }

    // Upper-cases the letter blocks and swaps commonly misread characters in the digit block and the check letter
    private val String.tryAndAdjustPan: String
        get() = this.runCatching {
            // For "abcpe12o4f": "abcpe" becomes "ABCPE", the middle four "12o4" become "1204", and
            // "f" becomes "F", giving "ABCPE1204F". Strings not exactly 10 characters are returned
            // unchanged.
            if (length == 10) substring(0, 5).uppercase(Locale.ENGLISH) + substring(5, lastIndex)
                .replace("o", "0", true)
                .replace("a", "4", true) + substring(lastIndex).uppercase(Locale.ENGLISH).replace("0", "Q", true)
            else this
        }.getOrDefault(this)

    private fun String.isFatherNameHeader(): Boolean = NPConstants.Common.KEYS_FATHER.verifyOn(ComparisonType.START_WITH, this) || split("/", " ").any {
        NPConstants.Common.KEYS_FATHER.verifyOn(ComparisonType.START_WITH, it)
    }

    private fun String.isNameHeader(): Boolean = NPConstants.Pan.PAN_KEYS_NAME.verifyOn(ComparisonType.START_WITH, this) || split("/", " ").any {
        NPConstants.Pan.PAN_KEYS_NAME.verifyOn(ComparisonType.START_WITH, it)
    }

    /**
     * After replaceWith, the text must be three letters, then "P", then one letter, four digits
     * and one letter; null and a null replaceWith result both give false.
     */
    private fun String?.isPANNumber(): Boolean = if (this == null) false else this.replaceWith()?.match("^[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}$") ?: false

    private fun String.isValidName(): Boolean {
        // Accepts letters and spaces with at most one dot, more than four characters in total, an
        // uppercase first character, and no additional PAN label text.
        return this.match("^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$") && this.length > 4 && !(NPConstants.Pan.PAN_ADDITIONAL_KEYS.verifyOn(text = this)) && this.first().isUpperCase()
    }

    /**
     * Checks run in order, so a key matching both the name keys and a later group is treated as a
     * name. The UID branch also accepts any key that is a substring of "pan", such as "pan"
     * itself.
     */
    private fun matchPANQRKeyFor(key: String): MatchType {
        val lowercaseKey = key.getLowerCase()
        return when {
            NPConstants.Common.KEYS_NAME.contains(lowercaseKey) -> MatchType.TYPE_NAME
            // "pan".contains checks the key against the literal "pan", not the key against "pan".
            NPConstants.Common.KEY_UID.contains(lowercaseKey) || "pan".contains(lowercaseKey) -> MatchType.TYPE_UID
            NPConstants.Common.KEY_DOB.contains(lowercaseKey) || NPConstants.Pan.PAN_BIRTH_KEYS.verifyOn(text = lowercaseKey) -> MatchType.TYPE_DOB
            NPConstants.Common.KEYS_FATHER.contains(lowercaseKey) -> MatchType.TYPE_FATHER_NAME
            else -> MatchType.TYPE_UNKNOWN
        }
    }

    /**
     * Returns true as soon as a line that looks like a PAN, or passes isValidPanImage, fails
     * VerhoeffValidator on its replaceWith form. Lines that pass the check are skipped, and an
     * empty list gives false.
     */
    private fun preCheckMismatchID(texts: List<String>): Boolean {
        texts.forEach {
            if (it.isPANNumber() || MatchType.isValidPanImage(text = it)) {
                if (VerhoeffValidator.isValid(it.replaceWith())) return@forEach
                else return true
            }
        }
        return false
    }

    /**
     * A false pre-check ends the stream with MismatchIDException before any extraction; otherwise
     * only the front side is handled, and any other side yields IllegalTypeException.
     */
    override fun computeScannableArea(visionText: FirebaseVisionText): Observable<NPObserveResult> {
        return when {
            !preCheckMismatchID(visionText.getTexToList()) -> {
                Observable.error(MismatchIDException("The document uploaded does not match PAN. Please ensure a valid PAN image is uploaded.", mDocumentDetail))
            }
            npExtractor.isFrontType() -> {
                computeOrPerformFrontCardExtraction(visionText)
            }
            else -> {
                Observable.error(IllegalTypeException(NPError.Common.ERROR_DOCUMENT_SIDE_UNKNOWN))
            }
        }
    }

    override fun initiateQRExtractor(xmlValue: String): Observable<NPObserveResult> {
        val parser = XMLParser.Builder(xmlValue).build().toHashMap()
        // An XML payload with no parsed entries fails at once and carries the record in its
        // current state.
        return if (parser.isEmpty()) return Observable.error(QRCodeExtractorFailedException("Found Empty XML data in QR Code detector.", mDocumentDetail))
        else {
            // Keys are visited in sorted order, so when two keys map to the same field, the
            // alphabetically earlier one wins under the write-once rule. Blank values are skipped,
            // as are values whose replaceWith form passes hasSameChars.
            parser.toSortedMap().forEach {
                if (it.value.isNotBlank() && !it.value.replaceWith().hasSameChars()) {
                    addValueToAssociatedType(matchPANQRKeyFor(it.key), it.key, it.value)
                }
            }
            // QR success needs a valid PAN in the record and at least three parsed keys, whether
            // or not all of them were used.
            if (mDocumentDetail.mUid.isPANNumber() && parser.keys.size >= 3) {
                mDocumentDetail.mAddress.completeAddress = mDocumentDetail.mAddress.completeAddress
                mDocumentDetail.isQRCodeSucceed = true
                NPObserveResult.success(mDocumentDetail)
            } else {
                Observable.error(QRCodeExtractorFailedException("Pan Number is masked or not found in QR Code detector.", mDocumentDetail))
            }
        }
    }

    override fun initiateTextExtractor(visionText: FirebaseVisionText): Observable<NPObserveResult> = computeScannableArea(visionText)

    /**
     * Lets callers check whether the QR path succeeded and reuse the same record, for example
     * before falling back to text extraction.
     */
    override fun isQRCodeSucceed(): Pair<Boolean, NPDocumentDetails> = Pair(mDocumentDetail.isQRCodeSucceed, mDocumentDetail)

    companion object {
        private const val TAG: String = "NPPanCardExtractor"
    }
}
