/*
 * Checks that a field holds an integer amount inside optional lower and upper bounds. strictChecks
 * makes both bounds exclusive, otherwise they are inclusive, and the four-argument constructor
 * defaults to strict. isValid starts from the base response and narrows its valid flag by each
 * configured bound. On failure it picks a localized message based on which bounds are set.
 */
package in.dravivo.ui.validators;

import android.content.Context;

import in.dravivo.ui.R;

public class AmountTextValidator extends TextValidator {
    /**
     * Either bound may be null, which leaves that side unchecked.
     */
    Integer maxAmount;
    Integer minAmount;
    boolean strictChecks;

    public AmountTextValidator(Context context, String str, Integer minAmount, Integer maxAmount, boolean strictChecks) {
        super(context, str);
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.strictChecks = strictChecks;
    }

    /**
     * Chooses the message by which bounds exist. With both bounds set, the same message is used
     * whatever strictChecks is, and with none the generic pattern error applies.
     */
    private String getErrorMessage() {
        String str;
        if (this.minAmount != null && this.maxAmount != null) {
            return this.context.getResources().getString(R.string.gen_044, new Object[]{this.fieldName, this.minAmount.toString(), this.maxAmount.toString()});
        } else if (this.minAmount != null) {
            if (this.strictChecks) {
                str = this.context.getResources().getString(R.string.gen_045, new Object[]{this.fieldName, this.minAmount.toString()});
            } else {
                str = this.context.getResources().getString(R.string.gen_046, new Object[]{this.fieldName, this.minAmount.toString()});
            }
            return str;
        } else if (this.maxAmount != null) {
            return this.context.getResources().getString(R.string.gen_047, new Object[]{this.fieldName, this.maxAmount.toString()});
        } else {
            return this.context.getResources().getString(R.string.pattern_validation_err, new Object[]{this.fieldName});
        }
    }

    @Override
    public TextValidator.TextValidationResponse isValid(String str) {
        TextValidator.TextValidationResponse textValidationResponse = new TextValidator.TextValidationResponse();
        try {
            // Null, decimal, non-numeric or out-of-int-range input such as "3000000000" throws
            // NumberFormatException and ends in the catch below.
            Integer amount = Integer.valueOf(Integer.parseInt(str));
            Integer minAmount = this.minAmount;
            if (minAmount != null) {
                boolean withinMin = true;
                boolean valid = textValidationResponse.isValid.booleanValue() & true;
                // Strict checks exclude the bound itself. With min 10, the value 10 fails and 11
                // passes, while a non-strict check accepts 10.
                if (this.strictChecks) {
                    if (amount.intValue() <= this.minAmount.intValue()) {
                        withinMin = false;
                    }
                    valid &= withinMin;
                } else {
                    if (amount.intValue() < this.minAmount.intValue()) {
                        withinMin = false;
                    }
                    valid &= withinMin;
                }
                textValidationResponse.isValid = Boolean.valueOf(valid);
            }
            if (this.maxAmount != null) {
                boolean withinMax = true;
                boolean valid = textValidationResponse.isValid.booleanValue();
                // The same rule applies at the top. With max 100 and strict checks, 100 fails;
                // without them 100 passes and 101 fails.
                if (this.strictChecks) {
                    if (amount.intValue() >= this.maxAmount.intValue()) {
                        withinMax = false;
                    }
                    valid &= withinMax;
                } else {
                    if (amount.intValue() > this.maxAmount.intValue()) {
                        withinMax = false;
                    }
                    valid &= withinMax;
                }
                textValidationResponse.isValid = Boolean.valueOf(valid);
            }
            // The valid flag still carries the result of the minimum check here, so either failed
            // bound leads to an error message.
            if (!textValidationResponse.isValid.booleanValue()) {
                textValidationResponse.error = getErrorMessage();
            }
        } catch (NumberFormatException e) {
            // Input that can't be parsed is invalid and gets the generic pattern error with the
            // field name.
            textValidationResponse.error = this.context.getResources().getString(R.string.pattern_validation_err, new Object[]{this.fieldName});
            textValidationResponse.isValid = false;
        } catch (Exception e) {
            textValidationResponse.error = this.context.getResources().getString(R.string.pattern_validation_err, new Object[]{this.fieldName});
            textValidationResponse.isValid = false;
        }
        return textValidationResponse;
    }

    public AmountTextValidator(Context context, String str, Integer minAmount, Integer maxAmount) {
        // Defaults to strict, exclusive bounds.
        this(context, str, minAmount, maxAmount, true);
    }
}
