/*
 * Holds string keys shared between components. These are broadcast action names for connection
 * changes and default device selection, and data keys for passing printer and fingerprint scanner
 * type, list and chosen device.
 */
package in.dravivo.ui.biometric.peripherals;

public class PeripheralConstants {
        /*==================================================== Broadcasts : START ====================================================*/
        public static final String INTENT_ACTION_CONNECTED = "com.lantelio.ACTION_CONNECTED";
        /**
         * Senders and receivers must use these exact strings in intents and intent filters. A
         * string that differs by even one character means the receiver never gets the broadcast.
         */
        public static final String INTENT_ACTION_DISCONNECTED = "com.lantelio.ACTION_DISCONNECTED";
        public static final String INTENT_ACTION_CONNECTION_STATUS_CHANGED = "com.lantelio.ACTION_CONNECTION_STATUS_CHANGED";
        public static final String INTENT_ACTION_DEFAULT_PRINTER_SET = "com.lantelio.ACTION_DEFAULT_PRINTER_SET";
        public static final String INTENT_ACTION_DEFAULT_FPSCANNER_SET = "com.lantelio.ACTION_DEFAULT_FPSCANNER_SET";

        /*==================================================== Broadcasts : END ====================================================*/

        /*==================================================== DATA KEYS : START ====================================================*/
        public static final String PARAM_MPAY_EXTERNAL_DEVICES_PRINTER_TYPE = "MPAY_EXTERNAL_DEVICES_PRINTER_TYPE";
        /**
         * Printer keys follow the same type, list and single-device pattern as the fingerprint
         * scanner keys below, so code for one device kind can mirror the other.
         */
        public static final String PARAM_MPAY_EXTERNAL_DEVICES_PRINTER_LIST = "MPAY_EXTERNAL_DEVICES_PRINTER_LIST";
        public static final String PARAM_MPAY_EXTERNAL_DEVICES_PRINTER = "MPAY_EXTERNAL_DEVICES_PRINTER";

        /**
         * These keys are only names; the value type stored under each is decided by the code that
         * puts and reads the extra.
         */
        public static final String PARAM_MPAY_EXTERNAL_DEVICES_FPS_TYPE = "MPAY_EXTERNAL_DEVICES_FPS_TYPE";
        public static final String PARAM_MPAY_EXTERNAL_DEVICES_FPS_LIST = "MPAY_EXTERNAL_DEVICES_FPS_LIST";
        public static final String PARAM_MPAY_EXTERNAL_DEVICES_FPS = "MPAY_EXTERNAL_DEVICES_FPS";

        // Constant representing device device name, for example the name of the scanner, printer
        public static final String PARAM_DEVICE_NAME = "DEVICE_NAME";
}
