/*
 * Radio button whose toggle flips the checked state both ways, so a tap on an already checked
 * button clears it instead of leaving it set.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that a second tap unchecks.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {
    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
