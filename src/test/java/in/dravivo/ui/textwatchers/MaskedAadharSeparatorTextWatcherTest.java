/*
 * Robolectric test that types a 12-digit Aadhaar number one character at a time into an EditText
 * carrying the watcher (groups of 4, space separator) and checks the dots shown, the digits the
 * watcher keeps, and maskData.
 */
package in.dravivo.ui.textwatchers;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typing an Aadhaar number into a masked field shows dots in groups of 4 and keeps the digits. */
@RunWith(RobolectricTestRunner.class)
public class MaskedAadharSeparatorTextWatcherTest {
    @Test
    public void showsDotsAndKeepsDigits() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new MaskedAadharSeparatorTextWatcher(4, " "));
        for (char c : "234567890124".toCharArray()) field.append(String.valueOf(c));
        assertEquals(".... .... ....", field.getText().toString());
        assertEquals("234567890124", MaskedAadharSeparatorTextWatcher.getString());
        // With 4 digits kept, the 12 digits become eight bullet characters followed by 0124.
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u20220124", MaskedAadharSeparatorTextWatcher.maskData("234567890124", 4));
    }
}
