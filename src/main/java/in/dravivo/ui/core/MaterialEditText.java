/*
 * Extends the Material text field so that one integer type code, read from the np_type layout
 * attribute or passed to setType, decides the keyboard, the maximum length, extra filters, text
 * watchers and an ordered list of validators. Construction runs init, which copies the styled
 * attributes into fields and then lets initType build the per-type setup, followed by a regex
 * validator from typePattern and a length validator from the min and max length attributes.
 * Callers start validation through validate, applyValidation or validateAmount: each reads the
 * text through getEnteredValue, runs the type check in matches and then the validators in order,
 * and reports through showError on the TextInputLayout given with setTextInputLayout. Validators
 * copy the hint text when they are built, and during construction no layout is attached yet, so
 * calling setType after setTextInputLayout rebuilds them with the layout's hint.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.textwatchers.MaskedAadharSeparatorTextWatcher;
import in.dravivo.ui.textwatchers.MobileNumberTextWatcher;
import in.dravivo.ui.textwatchers.SeparatorTextWatcher;
import in.dravivo.ui.textwatchers.TINTextWatcher;
import in.dravivo.ui.utils.UXUtils;
import in.dravivo.ui.validators.LengthValidator;
import in.dravivo.ui.validators.PatternValidator;
import in.dravivo.ui.validators.TextValidator;
import in.dravivo.ui.validators.VerhoeffValidator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.AmountFormatter;

/**
 * Use MaterialEditText instead of EditText in the org.
 */
public class MaterialEditText extends TextInputEditText implements IDravivoViewControl {

    /**
     * Suffix that updateRequiredHint appends to the layout hint of a non-mandatory field and that
     * getHintString strips again, so validator messages use the bare hint.
     */
    private static String OPTIONAL_FIELD = " (Optional)";
    /**
     * Records which branch setBackgroundRes took; setMode is the only writer.
     */
    private BackGroundMode backGroundMode;
    /**
     * One of the TYPE_ constants below; initType, matches, getEnteredValue, getMaskedValue and
     * validateAmount all switch on it.
     */
    private int type;
    /**
     * typePattern is filled by initType for typed fields, overriding the np_custom_pattern value,
     * and errorMsg starts from np_error but validate rewrites it on every call.
     */
    private String typePattern, errorMsg, errorMessage;
    private boolean isMandatory, optional, mandatoryIfNonEmpty, isEditable, isCopyPasteAllowed;
    /**
     * maxLength defaults to Integer.MAX_VALUE, which addCustomLengthValidation treats as no length
     * filter; minLength defaults to 0.
     */
    private int leftDrawableId, rightDrawableId, minLength, maxLength;
    private TextInputLayout textInputLayout;
    /**
     * -1 means no bound; validateAmount skips a bound that still holds -1, and initType compares
     * the two only for TYPE_AMOUNT.
     */
    private double minAmount = -1, maxAmount = -1;
    /**
     * Ordered list; invokeValidators runs it from index 0 and stops at the first failure, so the
     * earlier validator's error wins.
     */
    private List<TextValidator> validators;
    /**
     * Kept so initAttributes can read the styled attributes after init has stored them.
     */
    private Context context;
    private AttributeSet attributeSet;

    /**
     * With no attribute set, initAttributes falls back to the defaults given to each TypedArray
     * getter, so the field is plain TYPE_TEXT.
     */
    public MaterialEditText(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * init runs after super so that filters, input type and drawables are applied to a fully
     * constructed TextView.
     */
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyleAttr reaches only the superclass; initAttributes reads the custom attributes without
     * it.
     */
    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * This will add a length validator.
     *
     * @param minLength
     * @param maxLength
     */
    private void addCustomLengthValidation(int minLength, int maxLength) {
        // The validator is added even for the defaults 0 and Integer.MAX_VALUE, but the length
        // filter changes only for an explicit maximum; because this runs after the switch in
        // initType, an np_max_length of 8 on a TYPE_PAN field replaces the 10-character filter
        // with an 8-character one.
        addValidator(new LengthValidator(getContext(), getHintString(), minLength, maxLength));
        if (Integer.MAX_VALUE != maxLength) {
            setMaxLength(maxLength);
        }
    }

    /**
     * This will add a regex based validator.
     *
     * @param typePattern
     */
    private void addCustomRegexValidation(String typePattern) {
        // A null or empty pattern is replaced by NULL_PATTERN so a PatternValidator is still added
        // for every field; for types whose switch branch set typePattern, this validator checks
        // that same type pattern again.
        if (TextUtils.isEmpty(typePattern)) {
            typePattern = NULL_PATTERN;
        }
        addValidator(new PatternValidator(getContext(), getHintString(), typePattern));
    }

    /**
     * Initialize the view.
     * Initialize the params from the xml file.
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // Context and attributes must be stored before initAttributes reads them, and the list
        // must exist before initType clears it and adds to it.
        this.context = context;
        this.attributeSet = attrs;
        validators = new ArrayList<>();
        // Attributes come first because initType reads type, typePattern, minLength and maxLength
        // from them.
        initAttributes();
        initType();
    }

    /**
     * Initialize attributes of the view.
     */
    private void initAttributes() {
        // Reads only the MaterialEditText styleable; every getter below supplies its own default
        // for a missing attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialEditText);

        // android.R.color.transparent serves as the "not set" default, so a missing np_drawable
        // leaves the background as the superclass set it.
        int res = typedArray.getResourceId(R.styleable.MaterialEditText_np_drawable, android.R.color.transparent);
        if (android.R.color.transparent != res) {
            // Any real resource reaches the else branch of setBackgroundRes, which clears the
            // background to transparent; the same resource then becomes the right compound
            // drawable below.
            setBackgroundRes(res);
        }

        type = typedArray.getInt(R.styleable.MaterialEditText_np_type, TYPE_TEXT);
        errorMsg = typedArray.getString(R.styleable.MaterialEditText_np_error);
        isMandatory = typedArray.getBoolean(R.styleable.MaterialEditText_np_mandatory, false);
        // At this point textInputLayout is still null, so updateRequiredHint does nothing and only
        // the flag is stored.
        setMandatory(isMandatory);
        leftDrawableId = typedArray.getResourceId(R.styleable.MaterialEditText_np_left_drawable, 0);
        rightDrawableId = typedArray.getResourceId(R.styleable.MaterialEditText_np_drawable, 0);
        isEditable = typedArray.getBoolean(R.styleable.MaterialEditText_np_editable, true);
        isCopyPasteAllowed = typedArray.getBoolean(R.styleable.MaterialEditText_np_copy_paste_allowed, true);
        // setIsEditable also sets long-click to the editable value, so the copy-paste call after
        // it is what decides long-click: editable false with copy-paste true leaves long-click
        // enabled.
        setIsEditable(isEditable);
        setIsCopyPasteAllowed(isCopyPasteAllowed);
        // Each setDrawable call replaces all four compound drawables, so when both ids are set the
        // right drawable call clears the left one.
        if (0 != leftDrawableId) {
            setDrawable(leftDrawableId, 0, 0, 0);
        }
        if (0 != rightDrawableId) {
            setDrawable(0, 0, rightDrawableId, 0);
        }
        typePattern = typedArray.getString(R.styleable.MaterialEditText_np_custom_pattern);
        minLength = typedArray.getInt(R.styleable.MaterialEditText_np_min_length, 0);
        maxLength = typedArray.getInt(R.styleable.MaterialEditText_np_max_length, Integer.MAX_VALUE);

        // The TypedArray must be recycled after the last read; all values are already copied into
        // fields.
        typedArray.recycle();
    }

    /**
     * Add validations and other properties to the view depending on the given type.
     */
    private void initType() {
        // Clearing lets setType rebuild from scratch instead of stacking validators from an
        // earlier type.
        if (null != validators) {
            validators.clear();
        }
        // The two shared watcher instances are removed by identity so switching away from mobile
        // or Aadhaar stops their formatting.
        removeTextChangedListener(MobileNumberTextWatcher.getInstance());
        removeTextChangedListener(SeparatorTextWatcher.getInstance());
        switch (type) {
            case TYPE_MOBILE:
                setTypePattern(MOBILE_NUMBER_PATTERN);
                // The PatternValidator sees getEnteredValue, which drops spaces, so the
                // 11-character filter below leaves room for one separator while the pattern and
                // the 10..10 length check run on the bare digits.
                addValidator(new PatternValidator(getContext(), getHintString(), MOBILE_NUMBER_PATTERN));
                setInputType(InputType.TYPE_CLASS_PHONE);

                addTextChangedListener(MobileNumberTextWatcher.getInstance());
                addValidator(new LengthValidator(getContext(), getHintString(), 10, 10));
                setMaxLength(11);
                break;
            case TYPE_AADHAAR:
                // No validator is added; Aadhaar text is checked only by the Verhoeff check in
                // matches, and 14 characters fit 12 digits plus two separators.
                setInputType(InputType.TYPE_CLASS_PHONE);
                addTextChangedListener(SeparatorTextWatcher.getInstance());
                setMaxLength(14);
                break;
            case TYPE_PAN:
                // TYPE_TEXT_FLAG_CAP_CHARACTERS only asks the keyboard for capitals, while the
                // pattern itself needs upper case letters.
                setTypePattern(PAN_PATTERN);
                addValidator(new PatternValidator(getContext(), getHintString(), PAN_PATTERN));
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                setMaxLength(10);
                break;
            case TYPE_PASSPORT:
                setTypePattern(PASSPORT_PATTERN);
                addValidator(new PatternValidator(getContext(), getHintString(), PASSPORT_PATTERN));
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                setMaxLength(9);
                break;
            case TYPE_DRIVING_LICENSE:
                setTypePattern(DRIVING_LICENSE_PATTERN);
                addValidator(new PatternValidator(getContext(), getHintString(), DRIVING_LICENSE_PATTERN));
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                setMaxLength(24);
                break;
            case TYPE_AMOUNT:
                setTypePattern(AMOUNT_PATTERN);
                // Runs only when the type is applied; with both bounds still at their -1 defaults
                // the check passes, so bounds set later are checked only in validateAmount.
                if (minAmount > maxAmount) {
                    throw new UnsupportedOperationException("Minimum amount can " +
                            "not be higher than maximum amount. Please check your layout xml if you have set it there " +
                            "otherwise your java file if you are setting it manually");
                }
                addValidator(new PatternValidator(getContext(), getHintString(), AMOUNT_PATTERN));
                setInputType(InputType.TYPE_CLASS_NUMBER);
                setMaxLength(16);
                // Replaces every compound drawable, including ones set from np_left_drawable or
                // np_drawable, with the rupee icon on the left.
                setDrawable(R.drawable.ic_rupee, 0, 0, 0);
                break;
            case TYPE_PINCODE:
                // No pattern is set, so matches falls back to a null typePattern and passes; only
                // the 6..6 length validator rejects short input.
                setInputType(InputType.TYPE_CLASS_NUMBER);
                addValidator(new LengthValidator(getContext(), getHintString(), 6, 6));
                setMaxLength(6);
                break;
            case TYPE_PERSON_NAME:
                setTypePattern(PERSON_NAME_PATTERN);
                addValidator(new PatternValidator(getContext(), getHintString(), PERSON_NAME_PATTERN));
                addValidator(new LengthValidator(getContext(), getHintString(), 1, 50));
                setMaxLength(50);
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                // Puts a send action on the keyboard's enter key for this field.
                setImeOptions(EditorInfo.IME_ACTION_SEND);
                break;
            case TYPE_EMAIL:
                setTypePattern(EMAIL_PATTERN);
                addValidator(new PatternValidator(getContext(), getHintString(), EMAIL_PATTERN));
                addValidator(new LengthValidator(getContext(), getHintString(), 3, 64));
                setMaxLength(64);
                // EMAIL_PATTERN allows a top-level domain of 2 to 5 letters; the 3..64 length
                // check runs as a second validator.
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case TYPE_ADDRESSS:
                setTypePattern(ADDRESS_PATTERN);
                addValidator(new PatternValidator(getContext(), getHintString(), ADDRESS_PATTERN));
                addValidator(new LengthValidator(getContext(), getHintString(), 5, 128));
                setMaxLength(128);
                break;
            case TYPE_VID:
                setTypePattern(VID_PATTERN);
                addValidator(new PatternValidator(getContext(), getHintString(), VID_PATTERN));
                setInputType(InputType.TYPE_CLASS_PHONE);
                setMaxLength(16);
                break;
            case TYPE_IDFC_ACCOUNT_NUMBER:
                // Only keyboard and length are set; no type validator is added, and matches
                // returns true for this type.
                setInputType(InputType.TYPE_CLASS_NUMBER);
                setMaxLength(18);
                break;
            case TYPE_FOREIGN_TIN:
                setTypePattern(FOREIGN_TIN_OR_SSN);
                addValidator(new PatternValidator(getContext(), getHintString(), FOREIGN_TIN_OR_SSN));
                addValidator(new LengthValidator(getContext(), getHintString(), 11, 11));
                setMaxLength(11);
                // A new TINTextWatcher is added on each initType call for this type, unlike the
                // shared instances removed at the top.
                addTextChangedListener(new TINTextWatcher());
                break;
            case TYPE_AADHAAR_MASKED:
                // No input type is set, so the keyboard keeps whatever the superclass or an
                // earlier type chose; validation happens through the Verhoeff check in matches.
                addTextChangedListener(SeparatorTextWatcher.getInstance());
                setMaxLength(14);
                break;
            case TYPE_CARD:
                setTypePattern(CARD_PATTERN);
                // The 16-character filter equals the pattern length; getEnteredValue strips spaces
                // before the pattern runs.
                setMaxLength(16);
                addValidator(new PatternValidator(getContext(), getHintString(), CARD_PATTERN));
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case TYPE_IFSC:
                setTypePattern(IFSC_CODE_PATTERN);
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                addValidator(new PatternValidator(getContext(), getHintString(), IFSC_CODE_PATTERN));
                setMaxLength(11);
                break;
            case TYPE_NUMBER:
                // Only the keyboard is set; with no pattern and a default type check, any text
                // passes except for the custom regex and length validators.
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case TYPE_SURYODAY_ACCOUNT_NUMBER:
                setTypePattern(SURYODAY_ACCOUNT_NUMBER_PATTERN);
                setMaxLength(15);
                addValidator(new PatternValidator(getContext(), getHintString(), SURYODAY_ACCOUNT_NUMBER_PATTERN));
                break;
            case TYPE_CIF:
                setTypePattern(CIF_NUMBER_PATTERN);
                setMaxLength(12);
                addValidator(new PatternValidator(getContext(), getHintString(), CIF_NUMBER_PATTERN));
                break;
            case TYPE_VOTER_ID:
                // Single-line is set before the input type so the text class applies to a one-line
                // field.
                setSingleLine(true);
                setTypePattern(VOTER_ID_PATTERN);
                setInputType(InputType.TYPE_CLASS_TEXT);
                addValidator(new PatternValidator(getContext(), getHintString(), VOTER_ID_PATTERN));
                break;
            case TYPE_MNREGA:
                // No validator is added; only the custom regex and length validators from
                // attributes apply.
                setInputType(InputType.TYPE_CLASS_TEXT);
                setSingleLine(true);
                break;
            case TYPE_ADDRESS_LINE:
                // Length bound 5..50 with a matching 50-character filter; no pattern restricts the
                // characters.
                addValidator(new LengthValidator(getContext(), getHintString(), 5, 50));
                setMaxLength(50);
                break;
            case TYPE_GSTIN:
                // GSTIN is always 15 upper case characters
                setMaxLength(15);
                addValidator(new PatternValidator(getContext(), getHintString(), GSTIN_PATTERN));
                addValidator(new LengthValidator(getContext(), getHintString(), 15, 15));
                // The existing filters, including the length filter just set, are copied so
                // AllCaps is appended rather than replacing them.
                final InputFilter[] filters = getFilters();
                final InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[filters.length] = new InputFilter.AllCaps();
                setFilters(newFilters);
                break;
        }
        // A new watcher is added each time initType runs; it clears the error text as the user
        // types.
        addTextChangedListener(getTextWatcher());
        // typePattern now holds the type's pattern if the switch set one, otherwise the
        // np_custom_pattern value or null.
        addCustomRegexValidation(typePattern);
        addCustomLengthValidation(minLength, maxLength);
    }

    /**
     * Invoke all the validators attached to the view.
     *
     * @return
     */
    private boolean invokeValidators() {
        // An empty list yields true, so a field with no validators passes this step.
        boolean valid = true;
        for (int i = 0; i < validators.size(); i++) {
            // Each validator receives the text with separators removed, not the raw display text.
            TextValidator.TextValidationResponse response = validators.get(i).isValid(getEnteredValue());
            valid = response.isValid;
            if (!valid) {
                // The validator's message replaces errorMsg only when errorMsg already holds text;
                // validate always fills it first, while applyValidation with a null np_error keeps
                // the null and falls back to its fixed message.
                if (!TextUtils.isEmpty(errorMsg)) {
                    errorMsg = response.error;
                }
                break;
            }
        }
        return valid;
    }

    /**
     * Same type check as matches, run on the cleaned entered value.
     */
    private boolean localPatternCheck() {
        return matches(getEnteredValue());
    }

    /**
     * Check whether the entered value matches the given type and that type's pattern.
     * If the entered type is AADHAAR then apply aadhar validation using Verhoeff algo.
     *
     * @param s text value
     * @return
     */
    private boolean matches(String s) {
        // Aadhaar types rely only on the Verhoeff checksum, not on AADHAAR_PATTERN; types not
        // listed here pass this check and depend on the validators.
        switch (type) {
            case TYPE_AADHAAR_MASKED:
            case TYPE_AADHAAR:
                return VerhoeffValidator.isValid(s);

            case TYPE_TEXT:
            case TYPE_AMOUNT:
            case TYPE_MOBILE:
            case TYPE_EMAIL:
            case TYPE_PAN:
            case TYPE_PASSPORT:
            case TYPE_DRIVING_LICENSE:
            case TYPE_PERSON_NAME:
            case TYPE_PINCODE:
                // An empty or null typePattern passes; otherwise the whole string must match,
                // because String.matches anchors at both ends.
                return TextUtils.isEmpty(getTypePattern()) || s.matches(getTypePattern());
            case TYPE_VOTER_ID:
                return TextUtils.isEmpty(getTypePattern()) || s.matches(getTypePattern());

        }
        return true;
    }

    /**
     * Stores the mode and applies the resource as the view background.
     */
    private void setMode(BackGroundMode mode, Integer backgroundDrawableRes) {
        this.backGroundMode = mode;
        setBackgroundResource(backgroundDrawableRes);
    }

    /**
     * Nothing happens until a layout is attached, which is why setTextInputLayout calls this
     * again.
     */
    private void updateRequiredHint() {
        if (!isMandatory() && getTextInputLayout() != null) {
            // The endsWith guard keeps the suffix from being added twice: a hint "PAN" becomes
            // "PAN (Optional)" once, and repeated calls leave it unchanged.
            if (Objects.nonNull(getHint()) && !getHint().toString().endsWith(OPTIONAL_FIELD))
                getTextInputLayout().setHint(getHint().toString().concat(OPTIONAL_FIELD));
        } else if (isMandatory() && getTextInputLayout() != null) {
            // Cuts the hint at the first occurrence of the suffix, so "PAN (Optional)" becomes
            // "PAN" when the field turns mandatory.
            if (Objects.nonNull(getHint()) && getHint().toString().endsWith(OPTIONAL_FIELD))
                getTextInputLayout().setHint(getHint().subSequence(0, getHint().toString().indexOf(OPTIONAL_FIELD)));
        }
    }

    /**
     * Add a new validator to the list of existing validators.
     *
     * @param validator text validator
     */
    public void addValidator(TextValidator validator) {
        // Validators added after initType persist only until the next setType, which clears the
        // list.
        validators.add(validator);
    }

    /**
     * Validate the entered value against the type pattern and the attached validators.
     *
     * @return true if all validations pass successfully, otherwise false
     */
    public boolean applyValidation() {
        // Unlike validate, this keeps the current errorMsg and falls back to a fixed English
        // message instead of string resources.
        boolean valid;
        String error = getErrorMsg();
        if (isMandatory()) {
            // For a mandatory empty field error is still errorMsg, which may be null; the fallback
            // at the end then supplies the message.
            if (TextUtils.isEmpty(getEnteredValue())) {
                valid = false;
            } else {
                // In the mandatory case a failed type check skips the validators, so errorMsg is
                // not updated from them.
                valid = localPatternCheck();
                if (valid) {
                    valid = invokeValidators();
                    error = getErrorMsg();
                } else {
                    if (TextUtils.isEmpty(error)) {
                        error = "Please enter a valid details. This can not be blank";
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(getEnteredValue())) {
                valid = true;
            } else {
                // The non-short-circuit & runs the validators even when matches fails, so errorMsg
                // can still take the first validator error.
                valid = matches(getEnteredValue()) & invokeValidators();
                if (!valid && TextUtils.isEmpty(error)) {
                    error = "Please enter a valid details. This can not be blank";
                }
            }
        }
        if (!valid) {
            // Any failure shows a non-empty message; showError also requests focus for this field.
            showError(!TextUtils.isEmpty(error) ? error : "Please enter a valid details. This can not be blank");
        } else {
            if (getTextInputLayout() != null) {
                showError(null);
            }
        }
        return valid;
    }

    /**
     * Utility function to remove all existing validations.
     */
    public void clearValidators() {
        // Replaces the list instead of clearing it; initType later clears the new list and refills
        // it.
        validators = new ArrayList<>();
    }

    /**
     * Returns entered value in this edit text.
     * If the type is amount remove commas from the value, for mobile, aadhaar and card
     * types remove spaces. Otherwise return entered string value
     *
     * @return
     */
    public String getEnteredValue() {
        // Stays null only when getText returns null; callers pass the result to TextUtils.isEmpty
        // before matching.
        String returnValue = null;
        if (null != getText()) {
            switch (type) {
                case TYPE_AMOUNT:
                    // Removes grouping commas, e.g. "1,00,000" becomes "100000" before the amount
                    // pattern runs.
                    returnValue = getText().toString().replaceAll(",", "");
                    break;
                case MaterialEditText.TYPE_AADHAAR:
                    // Remove spaces from the aadhaar number, before numeric validation
                    returnValue = getText().toString().replaceAll(" ", "");
                    break;
                case TYPE_AADHAAR_MASKED:
                    // Remove spaces from the aadhaar number, before numeric validation
                    returnValue = getText().toString().replaceAll(" ", "");
                    break;
                case TYPE_CARD:
                    returnValue = getText().toString().replaceAll(" ", "");
                    break;
                case TYPE_MOBILE:
                    returnValue = getText().toString().replaceAll(" ", "");
                    break;
                default:
                    returnValue = getText().toString();
                    break;
            }
        }
        return returnValue;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Get this view's hint without the optional suffix.
     *
     * @return formatted string
     */
    public String getHintString() {
        // Prefers the layout's hint and drops the optional suffix, e.g. "Email (Optional)" gives
        // "Email"; without a layout it uses the view's own hint or "".
        if (getTextInputLayout() != null && getTextInputLayout().getHint() != null) {
            String hint = getTextInputLayout().getHint().toString();
            if (hint.endsWith(OPTIONAL_FIELD))
                hint = hint.substring(0, hint.lastIndexOf(OPTIONAL_FIELD));
            return hint;
        } else {
            return this.getHint() != null ? this.getHint().toString() : "";
        }
    }

    public String getMaskedValue() {
        // Returns "" for every type except TYPE_AADHAAR_MASKED, which reads the value held by
        // MaskedAadharSeparatorTextWatcher.
        String value = "";
        switch (this.type) {
            case TYPE_AADHAAR_MASKED:
                value = MaskedAadharSeparatorTextWatcher.getString();
                break;
        }
        return value;
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public TextWatcher getTextWatcher() {
        // Each call builds a new watcher instance; its only action is clearing the layout error on
        // every text change.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                if (getTextInputLayout() != null) {
                    showError(null);
                }
            }
        };
        return watcher;
    }

    public int getType() {
        return type;
    }

    public String getTypePattern() {
        return typePattern;
    }

    @Override
    public boolean isMandatory() {
        return isMandatory;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setBackgroundRes(int backgroundRes) {
        // A transparent request keeps a transparent background in NO_UNDERLINE mode; any other
        // resource is not drawn here, and the background is set to transparent in CUSTOM mode.
        if (android.R.color.transparent == backgroundRes) {
            setMode(BackGroundMode.NO_UNDERLINE, backgroundRes);
            // If your background is transparent, default xml background will be no underline
        } else {
            // If your background is not transparent, custom background will be applied and underline will disappear to prevent overlapping
            setMode(BackGroundMode.CUSTOM, android.R.color.transparent);
        }
    }

    public void setDrawable(int left, int top, int right, int bottom) {
        // An id of 0 leaves that side empty, and all four sides are replaced on each call.
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        // Gap between drawable and text
        setCompoundDrawablePadding((int) UXUtils.convertDpToPixel(12));
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void setInputType(int type) {
        // Every input type set on this view, including those from initType, gets
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS added.
        super.setInputType(type | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void setIsCopyPasteAllowed(boolean isCopyPasteAllowed) {
        this.isCopyPasteAllowed = isCopyPasteAllowed;
        // Long-click is the only switch used here, which controls the text-selection menu used for
        // copy and paste.
        setLongClickable(isCopyPasteAllowed);
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
        // All three flags follow the editable value so a non-editable field cannot take focus or
        // clicks.
        setFocusableInTouchMode(isEditable);
        setFocusable(isEditable);
        setClickable(isEditable);
        // Copy-paste follows editability here; initAttributes calls setIsCopyPasteAllowed again so
        // the attribute can override it.
        setIsCopyPasteAllowed(isEditable);
    }

    /**
     * Set mandatory.
     *
     * @param isMandatory
     */
    public void setMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
        // Updates the optional suffix right away when a layout is attached; otherwise only the
        // flag changes.
        updateRequiredHint();
    }

    /**
     * Set maximum amount to be entered
     *
     * @param maxAmount
     */
    public void setMaxAmount(double maxAmount) {
        // -1 disables the upper bound; the value is compared in validateAmount.
        this.maxAmount = maxAmount;
    }

    /**
     * Set the maximum length for this view.
     *
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        // Keeps every other filter, such as GSTIN's AllCaps, and changes only the length filter.
        InputFilter[] filterArray = getFilters();
        if (null != filterArray) {
            boolean isFound = false;
            for (int i = 0; i < filterArray.length; i++) {
                // The first LengthFilter found is replaced in place, so repeated calls never stack
                // length limits; the last call wins.
                if (filterArray[i] instanceof InputFilter.LengthFilter) {
                    filterArray[i] = new InputFilter.LengthFilter(maxLength);
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                // With no LengthFilter yet, the array grows by one and the new filter goes at the
                // end.
                InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
                System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
                newFilterArray[filterArray.length] = new InputFilter.LengthFilter(maxLength);
                filterArray = newFilterArray;
            }
        } else {
            filterArray = new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            };
        }
        setFilters(filterArray);
    }

    /**
     * Set minimum amount to be entered
     *
     * @param minAmount
     */
    public void setMinAmount(double minAmount) {
        // -1 disables the lower bound; validateAmount checks the minimum before the maximum.
        this.minAmount = minAmount;
    }

    public void setRightDrawable() {
        // Despite the name, this clears all four compound drawables and sets the same 12dp padding
        // as setDrawable.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Gap between drawable and text
        setCompoundDrawablePadding((int) UXUtils.convertDpToPixel(12));
    }

    public void setTextInputLayout(TextInputLayout textInputLayout) {
        // Validators built before this call keep the hint text they captured; call setType
        // afterwards to rebuild them with the layout's hint.
        this.textInputLayout = textInputLayout;
        updateRequiredHint();
    }

    public void setType(int type) {
        this.type = type;
        // Rebuilds validators, filters and watchers for the new type, and reapplies the custom
        // regex and length validators from the stored attribute values.
        initType();
    }

    public void setTypePattern(String typePattern) {
        this.typePattern = typePattern;
    }

    /**
     * Set message to be displayed under EditText box, for positive or negative
     * feedback.
     *
     * @param errorMessage
     */
    public void showError(String errorMessage) {
        // Does nothing without a layout, so validation methods still return their result but show
        // nothing.
        if (getTextInputLayout() != null) {
            // Very important condition, helps in reset of error/success feedback
            getTextInputLayout().setError(null);
            if (!TextUtils.isEmpty(errorMessage)) {
                getTextInputLayout().setErrorEnabled(true);
                // Focus moves to the field being reported, so when several fields fail in turn the
                // last one reported keeps focus.
                this.requestFocus();
            } else {
                getTextInputLayout().setErrorEnabled(false);
            }
            // A null or empty message clears the error text after the error slot was disabled.
            getTextInputLayout().setError(errorMessage);
        }
    }

    /**
     * Validate the entered value against the type pattern and the attached validators.
     *
     * @return true if all validations pass successfully, otherwise false
     */
    @Override
    public boolean validate() {
        // Uses string resources for its messages and overwrites errorMsg on each call, so the
        // np_error attribute text is not used here.
        boolean valid;
        // errorMsg becomes the enter_a_valid string followed by the hint, e.g. "<enter_a_valid>
        // Email"; because it is non-empty, invokeValidators copies the failing validator's message
        // into it.
        setErrorMsg(String.format("%s %s", context.getString(R.string.enter_a_valid), getHintString()));
        String error = getErrorMsg();
        if (isMandatory()) {
            if (TextUtils.isEmpty(getEnteredValue())) {
                // An empty mandatory field gets the required-field message without running any
                // check.
                error = getResources().getString(R.string.this_is_a_required_field);
                valid = false;
            } else {
                valid = localPatternCheck();
                if (valid) {
                    valid = invokeValidators();
                    // Reread because invokeValidators may have replaced errorMsg with the failing
                    // validator's message.
                    error = getErrorMsg();
                } else {
                    if (error.isEmpty()) {
                        error = getResources().getString(R.string.pattern_validation_err, getHintString());
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(getEnteredValue())) {
                // The non-short-circuit & runs the validators even when matches fails, so errorMsg
                // can still take a validator message.
                valid = matches(getEnteredValue()) & invokeValidators();
                if (!valid && TextUtils.isEmpty(error)) {
                    error = getResources().getString(R.string.invalid_field);
                }
            } else {
                // An empty non-mandatory field is valid without running any check.
                valid = true;
            }
        }
        if (!valid) {
            // If error were empty the required_field string is shown instead, so the layout always
            // receives text on failure.
            showError(TextUtils.isEmpty(error) ? getResources().getString(R.string.required_field) : error);
        } else {
            if (getTextInputLayout() != null) {
                showError(null);
            }
        }
        return valid;
    }

    /**
     * Validate the view; for the amount type also check the minimum and maximum amounts.
     *
     * @return true if all validations pass successfully, otherwise false
     */
    public boolean validateAmount() {
        // Starts true so that a non-amount field marked optional and left empty is accepted
        // without calling validate.
        boolean valid = true;
        if (type == TYPE_AMOUNT) {
            if (validate()) {
                // Drops a ".00" suffix and every non-digit, e.g. "1,250.00" gives "1250" before
                // AmountFormatter checks it.
                String returnValue = getText().toString().replace(".00", "").replaceAll("\\D", "");
                valid = AmountFormatter.isValid(returnValue);
                if (valid) {
                    double amount = Double.parseDouble(returnValue);
                    // The bounds are printed with two decimal places in the messages below.
                    DecimalFormat decimalFormat = new DecimalFormat("##,##,##0.00");
                    // The maximum is checked only if the minimum passed, so at most one bound
                    // error is shown.
                    if (minAmount != -1 && minAmount > amount) {
                        showError(getContext().getString(R.string.amount_has_to_be_greater_than, decimalFormat.format(minAmount)));
                        valid = false;
                    }
                    if (valid && maxAmount != -1 && maxAmount < amount) {
                        showError(getContext().getString(R.string.amount_has_to_be_lesser_than, decimalFormat.format(maxAmount)));
                        valid = false;
                    }
                } else {
                    // Uses the TextView's own error display with errorMessage, not showError on
                    // the layout.
                    setError(getErrorMessage());
                }
            } else {
                valid = false;
            }
        } else {
            // Non-amount fields skip validation only when isOptional is true and the text is
            // empty; otherwise validate decides.
            if (!(isOptional() && TextUtils.isEmpty(getText().toString()))) {
                valid = validate();
            }
        }
        return valid;
    }

    /**
     * NO_UNDERLINE is set for a transparent request and CUSTOM for any other resource, both by
     * setBackgroundRes.
     */
    private enum BackGroundMode {
        NO_UNDERLINE, CUSTOM
    }

    /**
     * String pattern for IFSC_CODE, it is of 11 characters.
     * First 4 characters will have alphabet with no case,
     * 5th digit will be '0'
     * Last 6 will have alphanumeric with no case
     */
    public static final String IFSC_CODE_PATTERN = "^[A-Za-z]{4}0[A-Z0-9a-z]{6}$";

    /**
     * VID constant 16 digit.
     */
    public static final String VID_PATTERN = "^[0-9]{16}$";

    /**
     * Aadhar constant 12 digit.
     * Starting with non-zero, non-one digit.
     */
    public static final String AADHAAR_PATTERN = "^[2-9]{1}[0-9]{11}$";

    /**
     * Person name should start with a letter.
     * Person name can contain A-Z or a-z or \s (space) or
     * '(single quote.).
     */
    public static final String PERSON_NAME_PATTERN = "^[A-Za-z]{1}[A-Za-z\\s']*$";

    /**
     * Email pattern with a top level domain of 2 to 5 letters.
     */
    public static final String EMAIL_PATTERN = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$";

    /**
     * This pattern will enable to read 10 digit mobile numbers.
     * Mobile numbers can start with a number between 6 to 9.
     */
    public static final String MOBILE_NUMBER_PATTERN = "^([6-9]{1})([0-9]{9})$";

    /**
     * This pattern can be used to check PAN cards.
     * Fourth letter should be 'P'.
     * PAN cards contain upper case letters from A to Z.
     * PAN cards can have 0000-9999 as part of its number.
     */
    public static final String PAN_PATTERN = "^[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}$";

    /**
     * One letter from A to P, R to W or Y, two digits, an optional whitespace and five digits from
     * 1 to 9.
     */
    public static final String PASSPORT_PATTERN = "^[A-PR-WY]{1}[0-9]{2}[\\s]{0,1}[1-9]{5}$";

    /**
     * Two letters, an optional hyphen or whitespace, two digits, a four-digit year starting 19, 20
     * or 30, then seven digits.
     */
    public static final String DRIVING_LICENSE_PATTERN = "^[A-Z]{2}[-\\s]{0,1}[0-9]{2}(19|20|30)\\d{2}[0-9]{7}$";
    /**
     * Same expression as PASSPORT_PATTERN: a letter, two digits, an optional space, then five
     * digits from 1 to 9.
     */
    public static final String VOTER_ID_PATTERN = "^[A-PR-WY]{1}[0-9]{2}[\\s]{0,1}[1-9]{5}$";

    /**
     * Address starting with a letter or digit.
     */
    public static final String ADDRESS_PATTERN = "^[A-Za-z0-9]{1}[A-Za-z0-9-_\\s'&'(),.\"#&:]*$";

    /**
     * String pattern for IDFC account number, it will have 11 digits otherwise it is invalid.
     */
    public static final String IDFC_ACCOUNT_NUMBER_PATTERN = "^[0-9]{11}$";

    /**
     * Account number of 10 to 15 digits.
     */
    public static final String SURYODAY_ACCOUNT_NUMBER_PATTERN = "^[0-9]{10,15}$";

    /**
     * A non-zero first digit followed by up to 16 digits, so 1 to 17 digits in all, checked after
     * commas are removed.
     */
    public static final String AMOUNT_PATTERN = "^[1-9]{1}[0-9]{0,16}$";
    /**
     * This pattern can accept null value.
     */
    public static final String NULL_PATTERN = "^(.*?)";

    /**
     * 16 Digit generally used for IDFC Card
     */
    public static final String CARD_PATTERN = "^[0-9]{16}$";

    /**
     * Supports foreign TIN and US SSN.
     * Foreign TIN - 3 digits - hyphen - 2 digits - hyphen - 4 digits
     * SSN - 3 digits - hyphen - 2 digits - hyphen - 4 digits
     */
    public static final String FOREIGN_TIN_OR_SSN = "^\\d{3}-\\d{2}-\\d{4}$";

    /**
     * CIF number of 6 to 12 digits.
     */
    public static final String CIF_NUMBER_PATTERN = "^[0-9]{6,12}$";

    /**
     * Fifteen characters: two digits, five upper case letters, four digits, a letter, a letter or
     * digit, a literal Z, then a letter or digit.
     */
    public static final String GSTIN_PATTERN = "^\\d{2}[A-Z]{5}\\d{4}[A-Z]{1}[A-Z\\d]{1}[Z]{1}[A-Z\\d]{1}$";

    /**
     * Defines the edit text type ,
     * so that user cannot enter other than valid input.
     */
    public static final int TYPE_TEXT = 0;
    /**
     * Codes stored in type and matched by the switches in initType, matches and getEnteredValue;
     * np_type is read with TYPE_TEXT as the default.
     */
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_AADHAAR = 2;
    public static final int TYPE_PAN = 3;
    public static final int TYPE_PASSPORT = 4;
    public static final int TYPE_DRIVING_LICENSE = 5;
    public static final int TYPE_AMOUNT = 6;
    public static final int TYPE_PINCODE = 7;
    public static final int TYPE_PERSON_NAME = 8;
    public static final int TYPE_EMAIL = 9;
    public static final int TYPE_ADDRESSS = 10;
    public static final int TYPE_VID = 11;
    public static final int TYPE_IDFC_ACCOUNT_NUMBER = 12;
    public static final int TYPE_FOREIGN_TIN = 13;
    public static final int TYPE_AADHAAR_MASKED = 14;
    public static final int TYPE_CARD = 15;
    public static final int TYPE_IFSC = 16;
    public static final int TYPE_NUMBER = 17;
    public static final int TYPE_SURYODAY_ACCOUNT_NUMBER = 18;
    public static final int TYPE_CIF = 19;
    public static final int TYPE_VOTER_ID = 20;
    public static final int TYPE_MNREGA = 21;
    public static final int TYPE_ADDRESS_LINE = 22;
    public static final int TYPE_GSTIN = 23;
}
