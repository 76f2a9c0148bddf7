/*
 * Shows a password field's text as bullets, with a space in place of the fifth and tenth
 * characters. Unless maskAll is set, characters from position 10 on are revealed.
 */
package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformationMethod extends PasswordTransformationMethod {
    /**
     * Set only by the constructors and read on every charAt call.
     */
    private boolean maskAll = false;

    public MaskedPasswordTransformationMethod() {
        this(false);
    }

    private boolean isMaskAll() {
        return maskAll;
    }

    public MaskedPasswordTransformationMethod(boolean mulAll) {
        this.maskAll = mulAll;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    private class MaskedCharSequence implements CharSequence {
        private CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        // Spaces at positions 4 and 9; bullets for the first ten characters (or all when maskAll is set).
        @Override
        public char charAt(int index) {
            // For "1234567890123" the display is "•••• •••• 123". The source characters at 4 and 9
            // are hidden behind spaces, and the length stays that of the source.
            return (index == 4 || index == 9) ? ' ' : isMaskAll() || index < 10 ? '\u2022' : source.charAt(index);
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }
    }
}
