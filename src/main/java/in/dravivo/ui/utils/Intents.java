/*
 * Action strings for intents, three under this app's package namespace and three under another
 * package's. Intent filters match actions exactly, so a changed value stops the matching receiver
 * from being found.
 */
package in.dravivo.ui.utils;

public class Intents {

    public static final String ACTION_PRINTER_SETTINGS = "in.dravivo.action.PRINTER_SETTINGS";
    public static final String ACTION_CARD_READER_SETTINGS = "in.dravivo.action.CARD_READER_SETTINGS";
    public static final String ACTION_FPS_SETTINGS = "in.dravivo.action.FINGER_PRINT_SETTINGS";

    public static final String INTENT_ACTION_FINGERPRINT_SCAN_FIR = "com.lantelio.fingerprintscanner.ACTION_SCAN_FIR";
    public static final String INTENT_ACTION_FINGERPRINT_SCAN_FMR = "com.lantelio.fingerprintscanner.ACTION_SCAN_FMR";
    public static final String INTENT_ACTION_GET_LICENSE_DATA = "com.lantelio.GET_LICENSE_DATA";
}
