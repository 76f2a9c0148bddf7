/*
 * Checks that the text length lies inside optional inclusive minimum and maximum bounds. When it
 * does not, an English error message is built.
 */
package in.dravivo.ui.validators;

import android.content.Context;

public class LengthValidator extends TextValidator {
    Integer maxLength;
    Integer minLength;

    public LengthValidator(Context context, String str, Integer minLength, Integer maxLength) {
        super(context, str);
        this.maxLength = maxLength;
        this.minLength = minLength;
    }

    /**
     * Reports an exact length when min equals max, or equals 100 when no max is set, so min 10 and
     * max 10 give "Length should be 10 characters". Otherwise the message states the minimum,
     * using 0 when none is set.
     */
    private String getErrorMessage() {
        int length;
        Object[] args;
        String format;
        Integer minLength = this.minLength;
        if (minLength != null) {
            length = minLength.intValue();
        } else {
            length = 0;
        }
        Integer maxLength = this.maxLength;
        // Without a maximum, 100 is used for the comparison
        if (length == (maxLength != null ? maxLength.intValue() : 100)) {
            args = new Object[1];
            args[0] = Integer.valueOf(length);
            format = "Length should be %s characters";
        } else {
            args = new Object[1];
            args[0] = Integer.valueOf(length);
            format = "Minimum length should be %s characters";
        }
        return String.format(format, args);
    }

    @Override
    public TextValidator.TextValidationResponse isValid(String str) {
        TextValidator.TextValidationResponse textValidationResponse = new TextValidator.TextValidationResponse();
        // Null text comes back valid with an empty error.
        if (str == null) {
            return textValidationResponse;
        }
        if (this.minLength != null) {
            // Both bounds are inclusive, so with min 6 and max 12, lengths 6 through 12 pass.
            textValidationResponse.isValid = Boolean.valueOf(textValidationResponse.isValid.booleanValue() & (str.length() >= this.minLength.intValue()));
        }
        if (this.maxLength != null) {
            textValidationResponse.isValid = Boolean.valueOf(textValidationResponse.isValid.booleanValue() & (str.length() <= this.maxLength.intValue()));
        }
        if (!textValidationResponse.isValid.booleanValue()) {
            textValidationResponse.error = getErrorMessage();
        }
        return textValidationResponse;
    }
}
