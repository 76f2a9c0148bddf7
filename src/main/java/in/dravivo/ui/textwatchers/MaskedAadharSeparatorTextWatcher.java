/*
 * Shows each typed character as a dot, grouped into blocks, and keeps the characters themselves in
 * a static string shared by every instance. onTextChanged appends or drops one raw character per
 * edit, afterTextChanged rewrites the visible text, and getString hands the raw characters to
 * callers.
 */
package in.dravivo.ui.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

public class MaskedAadharSeparatorTextWatcher implements TextWatcher {

    private String separator;
    private int separatorCount;
    StringBuilder buffer = new StringBuilder();
    boolean mEditing = false;
    // characters typed so far, without separators
    static String rawDigits = "";


    public MaskedAadharSeparatorTextWatcher(int separatorCount, String separator) {
        this.separator = separator;
        this.separatorCount = separatorCount;
        rawDigits = "";   // a new field starts with none of the digits typed into an earlier one
    }

    public static String getString() {
        return rawDigits;
    }


    /**
     * Replaces every character that has at least length characters after it with a bullet, so only
     * the last length stay visible: 12345678 with length 4 gives four bullets then 5678, and null
     * gives null.
     */
    public static String maskData(String str, int length) {
        return (str == null) ? null : str.replaceAll(".(?=.{" + length + "})", "\u2022");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The rewrite to dots in afterTextChanged is not typing.
        if (mEditing) return;
        if (count == 1) {
            // Takes the text's final character, which is the typed one only when typing happens at
            // the end; the limit of 14 fits 12 characters in blocks of four with two one-character
            // separators.
            if (!s.toString().substring(s.toString().length() - 1).equalsIgnoreCase(".") && s.length() <= 14) {
                rawDigits = rawDigits + s.toString().substring(s.toString().length() - 1);
            }
        } else {
            // Any other edit, including a deletion or a multi-character paste, drops one raw
            // character.
            if (rawDigits != null && !rawDigits.isEmpty()) {
                rawDigits = rawDigits.substring(0, rawDigits.length() - 1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!mEditing) {
            mEditing = true;
            String strippedString = s.toString().replaceAll(separator, "");

            // The regex dot matches each character except line breaks, and the replacement is a
            // literal dot.
            String maskedString = strippedString.replaceAll(".", ".");


            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < maskedString.length(); i += separatorCount) {
                // With 12 characters in blocks of four, separators follow the first two blocks but
                // not the last.
                if (separatorCount < maskedString.length() - i) {
                    sb.append(maskedString.substring(i, separatorCount + i) + separator);
                } else {
                    sb.append(maskedString.substring(i, maskedString.length()));
                }
            }

            s.replace(0, s.length(), sb.toString());

            mEditing = false;
        }
    }



}
