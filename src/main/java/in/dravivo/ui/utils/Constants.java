/*
 * Shared string keys for passing values, plus label strings for document and transaction types.
 * Senders and receivers match on the string values, not on the constant names, so changing a value
 * breaks any code that stores or compares the old one.
 */
package in.dravivo.ui.utils;

public class Constants {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_SELECTED_BANK = "EXTRA_SELECTED_BANK";
    public static final String EXTRA_AADHAAR_NUMBER = "EXTRA_AADHAAR_NUMBER";
    public static final String TYPE = "type";

    public static final String PARAM_FPS_TYPE = "FPS_TYPE";

    public static final String PARAM_SHOW_TEN_FINGER_HAND = "SHOW_TEN_FINGER_HAND";
    public static final String PARAM_IS_AADHAAR_AUTH = "AADHAAR_AUTH";
    public static final String PARAM_IS_AGENT_AUTH = "IS_AGENT_AUTH";
    public static final String SHOW_IMAGE_GRID = "SHOW_IMAGE_GRID";
    public static final String PARAM_MAX_ALLOWED = "FPS_TYPE";
    public static final String EXTRA_IS_GALLERY_PICKUP_ALLOWED = "IS_GALLERY_PICKUP_ALLOWED";

    public static final String PARAM_IS_VIA_BLUETOOTH = "IS_VIA_BT";
    public static final String PARMA_DEVICE_MAC_ADDRESS = "DEVICE_MAC_ADDRESS";
    public static final String PARAM_DEVICE_NAME = "DEVICE_NAME";
    public static final String PARAM_DEVICE_ID = "DEVICE_ID";
    public static final String PARAM_NUM_BIOMETRICS_TO_CAPTURE = "NUM_BIOMETRICS_TO_CAPTURE";

    /**
     * Declared as inner classes, yet the fields are compile-time constants and are read as
     * Constants.DocumentType.AADHAAR without any instance.
     */
    public class DocumentType {
        /**
         * Labels are in display form, with spaces and mixed case, so an equality check must match
         * them exactly.
         */
        public static final String AADHAAR = "Aadhaar";
        public static final String VOTER_ID = "Voter ID";
        public static final String PASSPORT = "Passport";
        public static final String NREGA = "NREGA";
        public static final String PAN = "PAN";
        public static final String DRIVING_LICENSE = "Driving License";
    }

    /**
     * Same display-form rule as DocumentType: compare these labels exactly, spaces and slash
     * included.
     */
    public class TransactionType
    {
        public static final String CASH_WITHDRAWAL = "Cash Withdrawal";
        public static final String CASH_DEPOSIT = "Cash Deposit";
        public static final String MINI_STATEMENT = "Mini Statement";
        public static final String BALANCE_ENQUIRY = "Balance Enquiry";
        public static final String MONEY_TRANSFER = "Money Transfer";
        public static final String ACCOUNT_OPENING_CASA = "CASA account";
        public static final String ACCOUNT_OPENING_RD_FD = "RD/FD account";
        public static final String FUND_TRANSFER = "Fund Transfer";
        public static final String IMPS="IMPS";

    }

}
