package utils;

import java.text.NumberFormat;
import java.util.Locale;

/** Rupee amounts for display: Indian digit grouping and two decimals. */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** "1234567.5" gives "12,34,567.50"; text that is not a number is returned as it is. */
    public static String format(String amount) {
        if (!isValid(amount)) return amount == null ? "" : amount;
        NumberFormat f = NumberFormat.getNumberInstance(new Locale("en", "IN"));
        f.setMinimumFractionDigits(2);
        f.setMaximumFractionDigits(2);
        return f.format(Double.parseDouble(amount.trim()));
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    public static String formatAmountWithSymbol(String amount) {
        return "₹" + format(amount);
    }

    public static boolean isNotEmpty(String amount) {
        return amount != null && !amount.trim().isEmpty();
    }

    /** True for text that reads as a number. */
    public static boolean isValid(String amount) {
        try {
            Double.parseDouble(amount.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isValidAmount(String amount) {
        return isValid(amount);
    }
}
