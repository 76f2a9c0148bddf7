package `in`.dravivo.ui.utils.ocr.helpers

enum class MatchType {
    TYPE_UNKNOWN,
    TYPE_NAME,
    TYPE_UID,
    TYPE_DOB,
    TYPE_GENDER,
    TYPE_ADDRESS,
    TYPE_FATHER_NAME;

    fun isUnknown(): Boolean {
        return this == TYPE_UNKNOWN
    }

    companion object {

        /**
         * Macthing ignorlable keys with given texts; return true if found
         * @property [comparisonType] Type to match to detect ignirabble word
         * @property [text] Passing text to check it is containing any specified words
         * */
        fun isValidAadhaarBackImage(
            comparisonType: ComparisonType = ComparisonType.EQUALS,
            text: String
        ): Boolean {
            // This uses EQUALS by default, so a back-side key must match the trimmed text as a
            // whole, unlike the CONTAINS default of the front checks.
            return NPConstants.Aadhaar.AADHAAR_BACK_IGNORABLE_KEYS.verifyOn(
                comparisonType,
                text.trimSpace(),
                isMatchResultAnd = false
            )
        }

        /**
         * Macthing ignorlable keys with given texts; return true if found
         * @property [comparisonType] Type to match to detect ignirabble word
         * @property [text] Passing text to check it is containing any specified words
         * */
        fun isValidAadhaarImage(
            comparisonType: ComparisonType = ComparisonType.CONTAINS,
            text: String
        ): Boolean {
            // Two key sets are joined with ||, so the second set is only checked when the first
            // finds no match. Both get the same trimmed text and comparison type.
            return NPConstants.Aadhaar.AADHAAR_IG_KEYS.verifyOn(
                comparisonType,
                text.trimSpace(),
                isMatchResultAnd = false
            ) || NPConstants.Aadhaar.AADHAAR_IGNORABLE_KEYS
                .verifyOn(
                    comparisonType,
                    text.trimSpace(),
                    isMatchResultAnd = false
                )
        }

        /**
         * matching gender word with given text; return tru if found
         * @property [comparisonType] Type to match to detect ignirabble word
         * @property [text] Passing text to check it is containing any specified words
         * */
        fun isValidGender(
            comparisonType: ComparisonType = ComparisonType.EQUALS, text: String?
        ): Boolean {
            // This is the only check that takes nullable text, skips trimSpace(), and leaves
            // isMatchResultAnd at verifyOn's default.
            return NPConstants.Common.KEYS_GENDER_AVAIL.verifyOn(
                comparisonType,
                text.getEmptyIfNull()
            )
        }

        /**
         * Macthing ignorlable keys with given texts; return true if found
         * @property [comparisonType] Type to match to detect ignirabble word
         * @property [text] Passing text to check it is containing any specified words
         * */
        fun isValidPanImage(
            comparisonType: ComparisonType = ComparisonType.CONTAINS,
            text: String
        ): Boolean {
            // This has the same shape as isValidAadhaarImage: the additional keys are checked
            // first, and the ignorable keys only when those find no match.
            return NPConstants.Pan.PAN_ADDITIONAL_KEYS.verifyOn(
                comparisonType,
                text.trimSpace(),
                isMatchResultAnd = false
            ) || NPConstants.Pan.PAN_IGNORABLE_KEYS
                .verifyOn(
                    comparisonType,
                    text.trimSpace(),
                    isMatchResultAnd = false
                )
        }
    }
}
