/*
 * Regroups text into blocks of separatorCount characters joined by separator, first removing
 * existing separators so repeated edits don't stack them; for example 12345678 with blocks of four
 * becomes 1234 5678. getInstance returns one shared instance with blocks of four and a space.
 */
package in.dravivo.ui.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

public class SeparatorTextWatcher implements TextWatcher {

    private String separator;
    private int separatorCount;

    boolean mEditing = false;

    private static SeparatorTextWatcher instance;

    public SeparatorTextWatcher(int separatorCount, String separator) {
        this.separator = separator;
        this.separatorCount = separatorCount;

    }

    public static SeparatorTextWatcher getInstance() {
        if (instance == null){
            instance = new SeparatorTextWatcher(4, " ");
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

            // The separator is used as a regular expression, and the loop below expects a positive
            // count.
            String digits = s.toString().replaceAll(separator, "");


            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digits.length(); i += separatorCount) {

                // A separator follows a block only when more characters remain after it, so no
                // trailing separator appears.
                if (separatorCount < digits.length() - i) {
                    sb.append(digits.substring(i, separatorCount + i) + separator);
                } else {
                    sb.append(digits.substring(i, digits.length()));
                }

            }
            s.replace(0, s.length(), sb.toString());
            mEditing = false;
        }
    }

}
