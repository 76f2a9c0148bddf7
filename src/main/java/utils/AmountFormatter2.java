package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/** Request ids and the dates of deposit requests. */
public final class AmountFormatter2 {

    private static final AtomicLong LAST_ID = new AtomicLong();

    private AmountFormatter2() {
    }

    /** A client reference: the current epoch millis, raised where needed so that no two are equal. */
    public static String generateRequestId() {
        return String.valueOf(LAST_ID.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis())));
    }

    /** A picked "dd MMM yyyy" date as epoch millis, 0 when it does not parse. */
    public static long getEpochMillis(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.US).parse(date).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    public static Long formatDate(String date) {
        return getEpochMillis(date);
    }

    /** Epoch millis for display, e.g. "05 Mar 2024, 02:30 PM". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date(millis));
    }
}
