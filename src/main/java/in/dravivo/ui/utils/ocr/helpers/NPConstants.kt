/*
 * Holds the fixed text that OCR parsing of Aadhaar and PAN cards works from: regex patterns,
 * delimiter characters with a few numeric limits, and keyword lists grouped by document type.
 * Several lists are built at initialisation from other lists, often across objects, so Aadhaar and
 * Pan both draw on Common. Kotlin initialises a nested object on its first access, so Aadhaar can
 * use Common's non-const lists even though Common is declared later. Const values are inlined
 * where they are used. Lists often hold several spellings of one key side by side, such as "so",
 * "So" and "S/o".
 */
package `in`.dravivo.ui.utils.ocr.helpers

object NPConstants {
    object Regex {
        /**
         * The first digit must be 1 to 9, so "010092" fails, and at most one whitespace may sit
         * between the third and fourth digits.
         */
        const val REGEX_PINCODE = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$"        // 110092 or 110 092
        /**
         * Letters and whitespace with at most one dot, so "A. Kumar" matches but any digit makes
         * the match fail.
         */
        const val REGEX_NAME = "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$"
        /**
         * The fourth character must be P, and any match is exactly ten characters: five letters,
         * four digits, one letter.
         */
        const val REGEX_PAN = "^[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}$"     // AAAPZ1234C
        /**
         * Unlike the patterns above it has no ^ or $ anchors, so it can match one word, or two
         * words split by one whitespace, inside longer text.
         */
        const val REGEX_STATE = "([a-zA-Z]+|[a-zA-Z]+\\s[a-zA-Z]+)"

        /**
         * Each pattern matches anywhere in a string, and ".*male.*" also matches "female" because
         * that word contains "male".
         */
        val KEYS_GENDER_REGEX = listOf(".*male.*", ".*Male.*", ".*female.*", ".*Female.*")
    }

    /**
     * COMMA and DOT_CHAR are Char values and the other separators are Strings, so callers must use
     * the type their API expects.
     */
    object Delimiter {
        const val SPACE = " "
        const val COMMA = ','
        const val COMMA_S = ","
        const val COMMA_S2 = ", "
        const val COLLEN = ":"
        const val SEPARATOR = "/"
        const val DASH = "-"
        const val NEXT_LINE = "\n"
        const val DOT = "."
        const val DOT_CHAR = '.'
        const val MAX_DOT_LIMIT = 10
        const val MAX_PAN_LIMIT = 10
        const val THRESHOLD_NAME = 2
        const val MIN_DOB = 1950
    }

    object Aadhaar {
        const val B_PINCODE = "560001"
        const val WWW = "www"
        const val ADDRESS = "Address"
        const val ADDRESS_MALFORMED = "Add ress"
        const val ADDRES_MALFORMED = "Addres"

        private const val AADHAAR = "aadhaar number"
        private const val NO_1947 = "1947"
        private const val HELP_EMAIL = "help@uidai.gov.in"
        private const val HELP_WEB = "www.uidai.gov.in"
        private const val NO_TOLL_FREE = "18003001947"
        private const val AADHAAR_NAME = "aadhaar"
        private const val AUTHORITY_OF_INDIA = "unique identification authority of india"
        private const val PO_BOX_NUMBER = "p.o. box no. 1947"
        private const val AAM_ADMI_KA_ADHIKAR = "aam admi ka adhika"
        private const val FULL_AADHAAR = "aadhaar-$AAM_ADMI_KA_ADHIKAR"
        private const val BENGLURU_PINCODE = "bengaluru-560001"
        private const val FULL_AADHAAR_2 = "Mera aadhaar meri pehchan"

        /**
         * Entries include forms where the slash is written as "i" or "|" and the "o" as "0", for
         * example "cio", "c|o" and "s/0".
         */
        val SALUTATION_KEYS = listOf("s/0", "d/0", "so", "do", "s/o", "d/o", "co", "c/o", "cio", "c|o", "w/o", "wio", "w|o")
        val GUARDIAN_KEYS = listOf("sio", "dio", "s|o", "d|o", "so", "so:", "So", "So:", "do", "do:", "Do", "Do:",
            "s/o", "s/o:", "S/o", "S/o:", "d/o", "d/o:", "D/o", "D/o:")
        /**
         * Plain list concatenation keeps duplicates, so "so", "do", "s/o" and "d/o" each appear
         * twice.
         */
        val ADDITIONAL_GUARDIAN_KEYS = SALUTATION_KEYS + GUARDIAN_KEYS
        val KEY_ADDRESS = listOf("lm", "loc", "subdist", "vtc", "dist", "house", "pc", "street", "state", "po")
        val AADHAAR_FRONT_IGNORABLE_KEYS = listOf(Common.SAMPLE, AADHAAR, Common.GOVERNTMENT, Common.GOVT_OF_INDIA, Common.GOVERNMENT_OF_INDIA)
        val AADHAAR_BACK_IGNORABLE_KEYS = listOf(Common.SAMPLE, AUTHORITY_OF_INDIA, HELP_EMAIL, HELP_WEB, WWW, NO_1947,
            NO_TOLL_FREE, BENGLURU_PINCODE, PO_BOX_NUMBER, FULL_AADHAAR, AADHAAR_NAME, AAM_ADMI_KA_ADHIKAR, FULL_AADHAAR_2)
        /**
         * KEYS_FATHER adds the bare word "name" to this list.
         */
        val AADHAAR_IGNORABLE_KEYS = AADHAAR_FRONT_IGNORABLE_KEYS + AADHAAR_BACK_IGNORABLE_KEYS + Common.KEYS_FATHER
        /**
         * Splitting turns the phrases into single words: "bengaluru-560001" split on "-" gives
         * "bengaluru" and "560001", and the authority phrase gives five words including "of" and
         * "india".
         */
        val AADHAAR_IG_KEYS = AUTHORITY_OF_INDIA.split(" ") + BENGLURU_PINCODE.split(Delimiter.DASH) +
                FULL_AADHAAR_2.split(" ") + AAM_ADMI_KA_ADHIKAR.split(" ") +
                AADHAAR_FRONT_IGNORABLE_KEYS + Common.KEYS_BIRTH + Common.KEYS_GENDER_AVAIL + listOf(AADHAAR_NAME, AADHAAR, HELP_EMAIL, HELP_WEB, WWW, NO_TOLL_FREE, "Address")
    }

    object Pan {
        const val FATHERSS_NAME = "fathers name"
        const val FATHERS_NAME = "father's name"
        const val FATHER_NAME = "father name"
        const val FATHER = "father"
        const val PHYSICALLY = "Physically"
        const val PHYSICALY = "Physicaly"
        const val UNLESS = "unless"
        const val VALID = "Valid"
        const val SIGNED = "Signed"

        const val PAN_N = "pan"
        const val NAME = "name"
        const val SIGNATURE = "signature"
        const val AME = "ame"

        private const val PAN = "permanent account number"
        private const val INCOME_TAX_DEPARTMENT = "income tax department"
        private const val NUMBER = "number"
        private const val PAN_CARD = "permanent account number card"
        private const val CARD = "card"
        private const val ACCOUNT = "account"
        private const val TAX = "tax"
        private const val INCOME = "income"

        /**
         * "n " keeps its trailing space, so it only matches an n followed by a space.
         */
        val PAN_KEYS_NAME = listOf(NAME, AME, "nam", "/NAME", "n ")

        val KEYS_PAN_IDS = listOf(NAME, Common.INDIA, INCOME, TAX, ACCOUNT, NUMBER, CARD)

        val PAN_IDENTITY_KEYS = listOf(PAN_CARD, PAN, INCOME_TAX_DEPARTMENT, SIGNATURE)
        val OTHER_IGNORABLE_KEYS = listOf(VALID, UNLESS, PHYSICALLY, PHYSICALY, SIGNED)
        /**
         * The shorter entries are suffixes of the full words, such as "ccount" and "count" from
         * "account".
         */
        val PAN_NUMBER_KEYS = listOf(PAN_CARD, PAN, ACCOUNT, CARD, NUMBER, "umber", "ccount", "count", "Permanent", "ermanent", "manent")
        val PAN_INCOME_KEYS = listOf(INCOME, TAX, INCOME_TAX_DEPARTMENT, "DEPARTMENT", "EPARTMENT", "PARTMENT", "ARTMEN")
        val PAN_GOVT_KEYS = listOf(Common.GOVERNTMENT, Common.GOVT_OF_INDIA, Common.GOVERNMENT_OF_INDIA, Common.INDIA, "GOVERNMENT", "OVERNMENT", "VERNMENT", "NDIA")
        val PAN_BIRTH_KEYS = Common.KEYS_BIRTH + listOf("DATE", "BIRTH", "DATE OF BIRTH")

        /**
         * NAME ends up in this list twice, once directly and once through KEYS_PAN_IDS.
         */
        val PAN_IGNORABLE_KEYS = listOf(
            Common.SAMPLE,
            PAN_CARD,
            PAN,
            Common.GOVERNTMENT,
            Common.GOVT_OF_INDIA,
            Common.GOVERNMENT_OF_INDIA,
            INCOME_TAX_DEPARTMENT,
            NAME,
            "date of birth",
            "year of birth",
            SIGNATURE, FATHERSS_NAME, FATHERS_NAME, FATHER_NAME, FATHER,
            "Sgnetue"
        ) + KEYS_PAN_IDS + OTHER_IGNORABLE_KEYS
        /**
         * KEYS_PAN_IDS and OTHER_IGNORABLE_KEYS are already inside PAN_IGNORABLE_KEYS, so the
         * concatenation holds them twice, in this order.
         */
        val PAN_ADDITIONAL_KEYS = PAN_IGNORABLE_KEYS + PAN_NUMBER_KEYS + PAN_INCOME_KEYS +
                PAN_GOVT_KEYS + KEYS_PAN_IDS + Common.KEYS_FATHER + OTHER_IGNORABLE_KEYS
    }

    object Common {
        const val SAMPLE = "sample"
        const val INDIA = "india"
        const val GOVERNTMENT = "government"
        const val GOVERNMENT_OF_INDIA = "government of india"
        const val GOVT_OF_INDIA = "govt. of india"
        const val MALE = "male"
        const val FEMALE = "female"

        const val IMPORTANT_TITLE = "IMPORTANT"
        const val OCR_ALERT_MSG = "We have auto-detected the document details. Please verify information once before clicking Done."

        val KEYS_NAME = listOf("name")
        val KEYS_GENDER = listOf("gender")
        val KEY_UID = listOf("uid")
        val KEY_DOB = listOf("dob", "yob")
        val KEYS_BIRTH = listOf("dob", "dob:", "yob", "date of birth", "year of birth", "Yoar", "Birh")
        val KEYS_FATHER = listOf("fathers name", "father's name", "father name", "FATHER S", "Father", "fathers", "name")
        /**
         * The single letters "m" and "f" are kept alongside the full words.
         */
        val KEYS_GENDER_AVAIL = listOf("m", "f", MALE, FEMALE)
    }
}
