/*
 * Reformats an amount field after each edit: it keeps only the digits, formats them with a fixed
 * two-digit decimal part and writes the result back, or empties the field when no digits remain.
 */
package in.dravivo.ui.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyTextWatcher implements TextWatcher {

    /**
     * Set during the rewrite so the nested afterTextChanged call caused by replace returns at
     * once.
     */
    boolean mEditing = false;

    public CurrencyTextWatcher() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (!mEditing) {
            mEditing = true;
            String digits;
            // Example: typing 5 after 1.00 gives 1.005, then digits 15, then 15.00.
            if (s.toString().contains(".00")) {
                //remove .00 so a newly typed digit extends the whole amount
                digits = s.toString().replace(".00", "").replaceAll("\\D", "");
            } else {
                if (s.toString().contains(".0")) {
                    //a decimal digit was deleted: remove .0 and drop the last whole digit too
                    String parsedString = s.toString().replace(".0", "");
                    // Example: deleting from 15.00 leaves 15.0, then 15, then 1, then 1.00.
                    digits = parsedString.substring(0, parsedString.length() - 1).replaceAll("\\D", "");
                } else
                    digits = s.toString().replaceAll("\\D", "");

            }
            NumberFormat nf = new DecimalFormat("##,##,##0.00", new DecimalFormatSymbols(Locale.US));
            try {
                // With no digits, parseDouble throws on the empty string.
                String formatted = nf.format(Double.parseDouble(digits));
                s.replace(0, s.length(), formatted);
            } catch (NumberFormatException nfe) {
                s.clear();
            }

            mEditing = false;
        }
    }
}
