/*
 * Checks text against a regex that must match the whole string. On failure it reports the generic
 * pattern error with the field name.
 */
package in.dravivo.ui.validators;

import android.content.Context;

import in.dravivo.ui.R;

public class PatternValidator extends TextValidator {
    private String pattern;

    public PatternValidator(Context context, String str, String pattern) {
        super(context, str);
        this.pattern = pattern;
    }

    @Override
    public TextValidator.TextValidationResponse isValid(String str) {
        TextValidator.TextValidationResponse textValidationResponse = new TextValidator.TextValidationResponse();
        // A null pattern or null text skips the check and leaves the default valid response.
        if (!(this.pattern == null || str == null)) {
            textValidationResponse.isValid = Boolean.valueOf(str.matches(this.pattern));
        }
        if (!textValidationResponse.isValid.booleanValue()) {
            textValidationResponse.error = this.context.getResources().getString(R.string.pattern_validation_err, new Object[]{this.fieldName});
        }
        return textValidationResponse;
    }
}
