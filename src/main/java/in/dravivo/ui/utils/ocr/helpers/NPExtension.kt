package `in`.dravivo.ui.utils.ocr.helpers

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * This is constant for Empty
 */
const val DEFAULT_TEXT = ""

/** Convert DOB to date-range */
fun String.dateToRange(): String {

    return when {

        this.getCheckIfDateOrNot() -> {
            val range = 1950L
            val cal = this.toLongOrNull()
            // The sum equals the range, so any number below 1950 becomes "1950", for example
            // "1932" gives "1950"; non-numeric text comes back unchanged.
            if (cal != null && cal < range)  {
                (cal + (range - cal)).toString()
            }else{ this }
        }

        else -> this
    }
}

/** Check If Current ${String} is Date or return ${DEFAULT_TEXT} */
fun String.getCheckDateOrBlank(): String {
    return if(getRemoveDots().isDate()){
        getRemoveDots()
    }else{
        DEFAULT_TEXT
    }
}

/** Check If Current ${String}  Date or not */
fun String?.getCheckIfDateOrNot(): Boolean {

    return try {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        when {

            this == null || this.contains("/") -> {
                format.parse(this) != null
            }

            else -> {

                val twoDigit = this.toLongOrNull() ?: return false

                // Any number is taken as epoch milliseconds and always formats to a non-blank
                // date, so every numeric string counts as a date, for example "1932".
                val previousDate = format.format(Date(twoDigit))
                if (!previousDate.isNullOrBlank()) return true else return false
            }
        }
    } catch (t: Throwable) {
        // On failure, only a non-null four-digit number still counts as a date, so null gives
        // false here.
        this != null && this.toLongOrNull() != null && this.length == 4
    }

}

/** Check If Current ${String} is String or return ${DEFAULT_TEXT} */
fun String.getCheckStringOrBlank(): String {
    return if( getRemoveDots().isString() ){
        getRemoveDots()
    }else{
        DEFAULT_TEXT
    }
}

/**
 * This returns empty string if current string null or blank.
 */
fun String?.getEmptyIfNull() = if (this.isNullOrBlank()) ""
else this

/** Convert Current ${String} to lower case */
fun String.getLowerCase(): String {
    // A fixed locale keeps case mapping the same on every device.
    return this.lowercase(Locale.ENGLISH)
}

/** Return current ${Int} if it is a valid index or return Default value */
fun Int?.getOrElse(default: Int): Int {
    // Only -1 is rejected, so other negative values pass.
    return if (this != null && this.isValidIndex()) { this!!} else default
}


/** Remove Dots from String */
fun String.getRemoveDots(): String {
    return replaceWith(".","")
}

/**
 * Extension function to get SentenceCase
 */
fun String.getSentenceCase(): String {

    // Throws on an empty string.
    val firstChar = substring(0, 1)
        .uppercase(Locale.ENGLISH)

    val restChar = substring(1)
        .getLowerCase()

    return "$firstChar$restChar"
}

/**
 * This function returns ${String} list.
 */
fun FirebaseVisionText.getTexToList() = text
    .split("\n")


/** Convert ${String} to Milli Seconds *DOB* */
fun String.getToDOB(): Long? {
    return try {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        format.parse(this)?.time
    } catch (t: Throwable) {
        return null
    }
}

/**
 * Convert Current ${String} to DOB Range
 */
fun String.getToDOBRange(): String {

    return try {

        // At least two "/" parts are needed, otherwise the index below throws and the input comes
        // back unchanged, for example "1990". Example: "ab/cd/19451" gives "01/01/1950".
        val list = split("/").toMutableList()
        var day = list.first()
        var month = list[1]
        var year = list.last()

        if (!day.all { it.isDigit() }) {
            day = "01"
            list[0] = day
        }

        if (!month.all { it.isDigit() }) {
            month = "01"
            list[1] = month
        }

        if (year.length > 4) {
            year = try {
                year.substring(0, 4)
            } catch (e: Throwable) {
                year
            }
        }

        // A year of "1950" is left as is by dateToRange.
        if (!year.all { it.isDigit() }) {
            year = "1950"
        }

        list[list.lastIndex] = year.dateToRange()

        list
            .joinToString("/")
    } catch (e: Throwable) {
        this
    }
}

/**
 * Convert ${String} to Gender
 */

fun String.getToGender(): String {
    // "Males" gives "Male", and "female" does not start with "male", so the order of the checks
    // holds.
    return if (!startsWith("male", true)) {
        if (!startsWith("female", true)) {
            getSentenceCase()
        } else {
            "female".getSentenceCase()
        }
    } else {
        "male".getSentenceCase()
    }
}

/**
 * This return string sentence case
 */
fun String.getUpperSentenceCase(): String = try {

    val locale = Locale.ENGLISH

    val result = SpannableStringBuilder()

    // Two spaces in a row give an empty word, which throws below, and then the whole input is
    // returned as it was. The result keeps a trailing space, for example "ram kumar" gives "Ram
    // Kumar ".
    val texts = split(" ")

    texts.forEach {
        val firstChar = it
            .substring(0, 1)
            .uppercase(locale)

        val restChar = it
            .substring(1)
            .getLowerCase()

        result.append("$firstChar$restChar ")
    }

    result.toString()

} catch (t: Throwable) {
    this
}



/**
 * This function returns the display value of the first barcode or an empty ${String}
 */
fun List<FirebaseVisionBarcode>.getValue(): String {
    return firstOrNull()?.displayValue.getEmptyIfNull()
}

/**
 * Extension function to fromBitmap
 */
fun Bitmap.getVisionImage(): FirebaseVisionImage = FirebaseVisionImage.fromBitmap(this)


/**
 * This function checks if every char of current ${String} after the first one equals the matcher
 * @param matcher which is char to match.
 */
fun String.hasSameChars( matcher:Char = ','): Boolean {
    // The first char is never checked, so strings of length 0 or 1 give true, and so does "a,,".
    for (i in 1 until length) {
        if (this[i] != matcher) {
            return false
        }
    }
    return true
}


/**
 * This ${Pair<Boolean, Int> } returns with ${isAvail}
 * and index of matched ${delimiters}
 * @param delimiters is pattern to match
 */
fun String.indexOf(vararg delimiters: String): Pair<Boolean, Int> {

    var isAvail = false

    val current = getLowerCase()

    var index = -1

    run loop@{
        delimiters.forEach {
            // Only the receiver is lowercased, so delimiters must already be lowercase. The first
            // delimiter in argument order that is found wins, not the earliest position in the
            // text.
            index = current.indexOf(it, 0)
            if (index != -1) {
                isAvail = true
                return@loop
            }
        }
    }

    return Pair(isAvail, index)
}

/**
 * This Extension function to check if string is date.
 */
fun String.isDate() = all { it.isDigit() || it == '/' }

/**
 * Extension function to verfy if the activity is finsishing or not.
 *
 */
fun Context?.isFinish(): Boolean {
    // Any context that is not an AppCompatActivity counts as finishing.
    return (this as? AppCompatActivity)?.isFinishing ?: true
}

/**
 * extension function to check if a value is an Indian pincode
 */
fun String.isPincode(): Boolean {

    val indianPinCode = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$"

    if (match(indianPinCode)) {
        return true
    } else {
        // Each space- or hyphen-separated token is tried, so "Pune-411001" matches.
        return  split(" ","-")
            .firstOrNull {
                it.match(indianPinCode)
            } != null
    }
}

/**
 * Extension function to check if string is string
 */
fun String.isString() = all { it.isLetter() || it == ' ' }

fun Int.isValidIndex() = this != -1

/** Match Self with Given pattern. */
fun String.match(pattern: String) = Pattern.matches(pattern, this)

/**
 * Extension function to remove with try catch
 */
inline fun <T> MutableList<T>.removeOrIgnore(index: Int): Boolean {
    return try {
        // An index out of range gives false instead of throwing.
        removeAt(index)
        true
    } catch (t: Throwable) {
        false
    }
}

/**
 * Extension function to get first index
 */
fun <T> List<T>.getFirstIndex() = 0


//####################
//***** OCR ******
//####################

/**
 * Extension function to substitute given string at beginning or last or with suffixes.
 * @param asSuffix if set ${true} then substitute will begin else it will end.
 * @param substitute its real value which will be substitute.
 */
fun String.substituteAt(
    asSuffix: Boolean = true, substitute: String = "01/01/"
) = buildString {
    if (asSuffix) {
        // The defaults turn "1990" into "01/01/1990".
        append(substitute)
        append(this@substituteAt)
    } else {
        append(this@substituteAt)
        append(substitute)
    }
}

/** Remove string all white spaces. **/
fun String.trimSpace(toLower: Boolean = true) = if (toLower) {
    // Only plain spaces are removed; tabs and newlines stay.
    replaceWith().getLowerCase()
} else {
    replaceWith()
}

/**
 * Extension function to check if any string of the list matches the given text
 * @param type how to compare (null compares as CONTAINS),
 * @param text the text to compare with; [value] is the same text under its other name
 * @param ignoreCase to ignore case while matching
 * @param replaceWith removes all spaces of each list item before comparing.
 * @param withEndsWith also accepts a text that ends with a list item.
 * @param isMatchResultAnd requires every list item to match instead of any.
 */
fun List<String>.verifyOn(
    type: ComparisonType? = ComparisonType.CONTAINS,
    text: String = DEFAULT_TEXT,
    ignoreCase: Boolean = true,
    replaceWith: Boolean = false,
    withEndsWith: Boolean = false,
    isMatchResultAnd: Boolean = false,
    value: String = text
): Boolean {
    val matches: (String) -> Boolean = {
        // The list item is searched for inside the text. Spaces are removed only from the item,
        // never from the text.
        val keyToMatch = if (replaceWith) it.replaceWith() else it
        when (type ?: ComparisonType.CONTAINS) {
            ComparisonType.CONTAINS -> value.contains(keyToMatch, ignoreCase)
            ComparisonType.EQUALS -> value.equals(keyToMatch, ignoreCase)
            ComparisonType.START_WITH -> value.startsWith(keyToMatch, ignoreCase)
            ComparisonType.END_WITH -> value.endsWith(keyToMatch, ignoreCase)
            else -> false
        } || (withEndsWith && value.endsWith(keyToMatch, ignoreCase))
    }
    return if (isMatchResultAnd) all(matches) else any(matches)
}

/**
 * Replace provided string with given substitute.
 */
fun String.replaceWith(
    olds: List<String>, new: String = "", ignore: Boolean = false,
    predicate: (String) -> Unit
) {

    // For Contains as Equal
    olds.forEach {
        // This check is case-sensitive even when ignore is set. Each callback gets the original
        // string with a single old replaced, not the replacements so far.
        if (contains(it)) {
            predicate(
                replaceWith(it, new, ignore)
            )
        }
    }
}

/**
 * Extension function to replace white spaces completely from the string.
 * @param new new place holder for space which is usually blank string ${""}
 */
fun String.replaceWith(
    old: String = " ", new: String = "", ignore: Boolean = false
) = replace(old, new, ignore)


/**
 * This Extension function converts timestamp in getDob After that it will format to String getDob format
 * **/
fun Long.getToDOB(): String? {
    return try {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        format.format(Date(this))
    } catch (e: Throwable) {
        null
    }
}

// Property forms of the getters above, as the extractors read them (JVM names apart from the getters).
@get:JvmName("checkStringOrBlank") val String.checkStringOrBlank get() = getCheckStringOrBlank()
@get:JvmName("checkDateOrBlank") val String.checkDateOrBlank get() = getCheckDateOrBlank()
@get:JvmName("checkIfDateOrNot") val String?.checkIfDateOrNot get() = getCheckIfDateOrNot()
@get:JvmName("toDOB") val String.toDOB get() = getToDOB()
@get:JvmName("toDOBOfLong") val Long.toDOB get() = getToDOB()
@get:JvmName("toDOBRange") val String.toDOBRange get() = getToDOBRange()
@get:JvmName("toGender") val String.toGender get() = getToGender()
@get:JvmName("upperSentenceCase") val String.upperSentenceCase get() = getUpperSentenceCase()
@get:JvmName("lowerCase") val String.lowerCase get() = getLowerCase()
@get:JvmName("emptyIfNull") val String?.emptyIfNull get() = getEmptyIfNull()
@get:JvmName("texToList") val FirebaseVisionText.texToList get() = getTexToList()
@get:JvmName("firstIndex") val <T> List<T>.firstIndex get() = getFirstIndex()
