/*
 * Base for the field validators, holding the context and field name used in error messages. Each
 * subclass's isValid starts from a response that is valid with an empty error.
 */
package in.dravivo.ui.validators;

import android.content.Context;

public abstract class TextValidator {
    protected Context context;
    protected String fieldName;

    public static class TextValidationResponse {
        public String error = "";
        public Boolean isValid = true;
    }

    public abstract TextValidationResponse isValid(String str);

    public TextValidator(Context context, String fieldName) {
        this.fieldName = fieldName;
        this.context = context;
    }
}
