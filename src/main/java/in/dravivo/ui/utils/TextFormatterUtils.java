/*
 * Formats phone numbers for display and builds an InputFilter that lets only ASCII letters and
 * spaces into a text field. The filter drops every other character from typed or pasted text and
 * keeps any spans on what remains.
 */
package in.dravivo.ui.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatterUtils {
    /**
     * Strips spaces and puts one space after the fifth character, so "9876543210" and "98765
     * 43210" both become "98765 43210". Input of five or fewer characters after stripping comes
     * back unchanged, spaces included. The number must not be null.
     */
    public static String formatToMobileNumber(String number) {
        String digits = number.replaceAll(" ", "");
        if (digits.length() > 5) {
            return digits.substring(0, 5) + " " + digits.substring(5);
        }
        return number;
    }

    public static InputFilter getCharOnlyInputFilter(){
        return new InputFilter() {
            private boolean isCharAllowed(char c) {
                Matcher ms = Pattern.compile("^[a-zA-Z ]+$").matcher(
                        String.valueOf(c));
                if (ms.matches()) {
                    return true;
                } else {
                    return false;
                }

            }

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                // Collects the accepted characters of source from start to end, and dirty records
                // whether any character was dropped.
                StringBuilder builder = new StringBuilder(end - start);
                boolean dirty = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c))
                        builder.append(c);
                    else
                        dirty = true;
                }

                // Returning null keeps the input unchanged
                if (!dirty) {
                    return null;
                } else {
                    // Styled input such as a paste keeps its spans, copied from the source onto
                    // the filtered text.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(builder);
                        TextUtils.copySpansFrom((Spanned) source, start,
                                builder.length(), null, sp, 0);
                        return sp;
                    } else {
                        return builder;
                    }

                }
            }
        };
    }
}
