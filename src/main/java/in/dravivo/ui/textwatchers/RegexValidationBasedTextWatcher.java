/*
 * Validates field text against a regular expression after typing pauses. Each edit cancels any
 * pending CountDownTimer and starts a new one for throttleValue milliseconds. Only when a timer
 * finishes is the text captured at its edit checked by the PatternValidator and reported to the
 * subclass through onEvent as SUCCESS or FAIL. A burst of edits closer together than the delay
 * therefore produces one validation, of the last text.
 */
package in.dravivo.ui.textwatchers;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import in.dravivo.ui.validators.PatternValidator;
import in.dravivo.ui.validators.TextValidator;

public abstract class RegexValidationBasedTextWatcher implements TextWatcher {
    private TextValidator regexBasedValidator;
    private CountDownTimer timerToRunValidationTask;
    private Long throttleValue;
    private Long lastFired;

    public enum Event {
        SUCCESS,
        FAIL
    }
    public abstract void onEvent(String text, Event event);


    public RegexValidationBasedTextWatcher(Context context, String regex, Long throttleValue) {
        regexBasedValidator = new PatternValidator(context,"", regex);
        this.throttleValue = throttleValue;
        lastFired = null;
    }

    public RegexValidationBasedTextWatcher(Context context, String regex) {
        // A zero delay still goes through a timer rather than validating inline.
        this(context, regex, 0L);
    }

    /**
     * Inaccessible, so subclasses must pass a regex through a public constructor.
     */
    private RegexValidationBasedTextWatcher() {}

    private void clearExistingTimerAndLaunchNew(String text) {
        clearTimer();
        createTimer(text);
    }

    private void clearTimer() {
        // Cancelling before replacing keeps earlier text from being reported after newer text.
        if (timerToRunValidationTask != null) {
            timerToRunValidationTask.cancel();
            timerToRunValidationTask = null;
        }
    }

    private void createTimer(final String text) {
        // The anonymous timer reaches this watcher through myself and the static helper.
        final RegexValidationBasedTextWatcher myself = this;

        timerToRunValidationTask = new CountDownTimer(throttleValue, throttleValue){
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                fireValidationsOn(myself, text);
            }
        }.start();
    }

    static void fireValidationsOn(RegexValidationBasedTextWatcher forWatcher, String text) {
        forWatcher.fireValidations(text);
    }

    private void fireValidations(String text) {
        if (regexBasedValidator.isValid(text).isValid) {
            onEvent(text, Event.SUCCESS);
        } else {
            onEvent(text, Event.FAIL);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        clearExistingTimerAndLaunchNew(editable.toString());
    }
}
