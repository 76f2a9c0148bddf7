package in.dravivo.ui.validators;

/**
 * An Aadhaar number (12 digits) or a Virtual ID (16 digits) that passes the Verhoeff check.
 */
public class VerhoeffValidatorForAadharOrVid {
    public static boolean isValid(String number) {
        return number != null && (number.length() == 12 || number.length() == 16) && VerhoeffValidator.isValid(number);
    }
}
