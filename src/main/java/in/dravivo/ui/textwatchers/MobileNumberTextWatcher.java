/*
 * Inserts a single space after the fifth character once the text, with spaces removed, is longer
 * than five characters, so 1234567890 becomes 12345 67890. getInstance hands out one shared
 * instance, so every field using it shares the mEditing flag.
 */
package in.dravivo.ui.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

public class MobileNumberTextWatcher implements TextWatcher {

    boolean mEditing = false;

    private static MobileNumberTextWatcher instance;

    public static MobileNumberTextWatcher getInstance() {
        if (instance == null){
            instance = new MobileNumberTextWatcher();
        }

        return instance;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!mEditing) {
            mEditing = true;

            String digits = s.toString().replaceAll(" ", "");

            // At five or fewer characters the text is left as typed, spaces included.
            if (digits.length() > 5) {
                String sb = digits.substring(0, 5) + " " + digits.substring(5);
                s.replace(0, s.length(), sb);
            }

            mEditing = false;
        }
    }
}
