package in.dravivo.ui.biometric.peripherals;

/**
 * Interface between the component and application
 * Defines set of actions, broadcasts and keys that can be used by the component
 */
public interface DeviceAbstractionLayer {

    /**
     * Fingerprint scanner related constants
     */
    String PARAM_IS_AGENT_AUTH = "IS_AGENT_AUTH";
    /**
     * These keys and actions are plain strings, so sender and receiver must spell them identically
     * or the value is silently missing.
     */
    String PARAM_IS_BFD_SCAN = "IS_BFD_SCAN";
    String PARAM_FPS_TYPE = "FPS_TYPE";

    // evolute fps device
    String USE_EVOLUTE_FP_DEVICE = "evolute";
    // digital persona fps device
    String USE_DIGITAL_PERSONA_FP_DEVICE = "digital_persona";
    // mantra fps device
    String USE_MANTRA_FP_DEVICE = "mantra";

    // fingers which can be scanned
    String PARAM_FINGERS_FOR_SCAN = "FINGER_FOR_SCAN";

    // finger positions which can be scanned
    String PARAM_FINGER_POSITION = "FINGER_POSITION";

    /**
     * These three values travel under plain keys that carry no type, so reader and writer must
     * agree on it.
     */
    String PARAM_BIOMETRIC_SDK_LICENSE = "BIOMETRIC_SDK_LICENSE";
    String PARAM_BIOMETRIC_QUALITY_THRESHOLD = "BIOMETRIC_QUALITY_THRESHOLD";
    String PARAM_BIOMETRIC_MINUTIAE_THRESHOLD = "BIOMETRIC_MINUTIAE_THRESHOLD";

    String PARAM_NUM_BIOMETRICS_TO_CAPTURE = "NUM_BIOMETRICS_TO_CAPTURE";
    String PARAM_BEST_FINGERS = "BEST_FINGERS";
    String PARAM_SHOW_TEN_FINGER_HAND = "SHOW_TEN_FINGER_HAND";
    String PARAM_IS_BEST_FINGER_KNOWN = "IS_BEST_FINGER_KNOWN";

    /**
     * The key value IS_VIA_BT differs from the constant name, so search by value when tracing
     * readers.
     */
    String PARAM_IS_VIA_BLUETOOTH = "IS_VIA_BT";

    // Constant representing which device to use
    String PARAM_WHICH_DEVICE = "WHICH_DEVICE";

    // Constant representing device device name, for example the name of the scanner, printer
    String PARAM_DEVICE_NAME = "DEVICE_NAME";

    // Constant Representing result of fingerprint scanner operation
    String RESULT_BIOMETRICS = "BIOMETRICS";
    String RESULT_WHICH_FINGERS = "WHICH_FINGERS";
    // Intent actions for evolute
    String INTENT_ACTION_BROADCAST_CONNECTED = "com.lantelio.fingerprintscanner.ACTION_EVOLUTE_CONNECTED";
    /**
     * The connect, connected and disconnected actions share one prefix, and only the suffix tells
     * them apart.
     */
    String INTENT_ACTION_BROADCAST_DISCONNECTED = "com.lantelio.fingerprintscanner.ACTION_EVOLUTE_DISCONNECTED";
    String INTENT_ACTION_EV_CONNECT = "com.lantelio.fingerprintscanner.ACTION_EVOLUTE_CONNECT";


    /**
     * Card reader device related constants
     */
    // Constant representing card value received from card reader
    String RESULT_CARD_VALUE = "CARD_VALUE";

    /*==================================================== ACTIONS : START ====================================================*/
    String INTENT_ACTION_FINGERPRINT_SCAN_FIR = "com.lantelio.fingerprintscanner.ACTION_SCAN_FIR";
    /**
     * The FIR, FMR and IMAGE actions differ only in suffix, so a receiver must register each one
     * it handles.
     */
    String INTENT_ACTION_FINGERPRINT_SCAN_FMR = "com.lantelio.fingerprintscanner.ACTION_SCAN_FMR";
    String INTENT_ACTION_FINGERPRINT_SCAN_IMAGE = "com.lantelio.fingerprintscanner.ACTION_SCAN_IMAGE";

    //intent action for mantra fps
    String INTENT_ACTION_MANTRA_FINGERPRINT_SCAN_FMR = "com.lantelio.fingerprintscanner.ACTION_MANTRA_SCAN_FMR";

    /**
     * Iris actions use a different prefix from the fingerprint ones, so a filter on one never
     * matches the other.
     */
    String INTENT_ACTION_IRIS_SCAN_IIR = "com.lantelio.irisscanner.ACTION_SCAN_IIR";
    String INTENT_ACTION_IRIS_SCAN_IMAGE = "com.lantelio.irisscanner.ACTION_SCAN_IMAGE";

    String INTENT_ACTION_CARD_SWIPE = "com.lantelio.cardreader.ACTION_SWIPE_CARD";

    String INTENT_ACTION_DISCONNECT_EXTERNAL_DEVICES = "com.lantelio.bt.ACTION_DISCONNECT";

    String INTENT_ACTION_PRINTER_PRINT = "com.lantelio.printer.ACTION_PRINT";
    /*==================================================== ACTIONS : END ====================================================*/
}
