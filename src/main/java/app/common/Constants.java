/*
 * Holds shared constants: retry and timeout settings, a list of allowed transaction type codes,
 * and string keys, bank codes and transfer mode names. Every field is public and static but not
 * final, so any code can reassign one and the new value is then seen app-wide.
 */
package app.common;

import java.util.ArrayList;
import java.util.Arrays;

public final class Constants {
    private Constants() {
        // no instance
    }



    /**
     * maxAttempts is a primitive, while timeoutMillis and retryCount are boxed types, so reading
     * them as primitives after they are set to null throws NullPointerException.
     */
    public static int maxAttempts = 555;
    public static Long timeoutMillis = 3000L;
    public static Integer retryCount = 3;


    /**
     * The values are copied into an ArrayList so the list can grow or shrink, which a bare
     * Arrays.asList list cannot.
     */
    public static ArrayList<Integer> allowedTransactionTypes = new ArrayList<>(
        Arrays.asList(344030, 2)
    );

    public static String corporateNameKey = "WALLET_CORPORATE_NAME";
    public static String agentFirstNameKey = "WALLET_AGENT_FIRST_NAME";
    public static String agentLastNameKey = "WALLET_AGENT_LAST_NAME";
    public static String agentNumberKey = "WALLET_AGENT_NUMBER";
    public static String walletBalanceKey = "WALLET_BALANCE";
    public static String msisdnKey = "MSISDN";
    public static String assistedKey = "ASSISTED";
    public static String agentKey = "AGENT";
    public static String mpinKey = "MPIN";

    public static String transactionAmountKey = "TRANSACTION_AMOUNT";
    public static String depositModeKey = "DEPOSITE_MODE";
    public static String accountNumberKey = "ACCOUNT_NUMBER";
    public static String cashDepositModeKey = "CASH_DEPOSIT_MODE";
    public static String accountSpinnerKey = "ACCOUNT_SPINNER";
    public static String depositDateKey = "DEPOSIT_DATE";
    public static String incodedDocumentKey = "INCODED_DOCUMENT";

    public static String utrNumberKey = "UTR_NUMBER";
    public static String transactionIdKey = "TRANSACTION_ID";
    public static String termNumberKey = "TERM_NUMBER";
    public static String branchNameKey = "BRANCH_NAME";
    public static String txnNumberKey = "TXN_NUMBER";

    public static String rblBankCode = "RBL";
    public static String sbiBankCode = "SBI";
    public static String sibBankCode = "SIB";
    public static String andhraBankCode = "Andhra";
    public static String hdfcBankCode = "HDFC";
    public static String kvbBankCode = "KVB";
    /**
     * These are two distinct strings for the same bank, so one cannot stand in for the other.
     */
    public static String federalBankName = "Federal";
    public static String federalBankCode = "FEDERAL_BANK";
    public static String axisBankCode = "AXIS";

    public static String cashMode = "CASH";
    public static String impsMode = "IMPS";
    public static String neftMode = "NEFT";
    public static String rtgsMode = "RTGS";
    public static String cdmMode = "CDM";
    public static String nonCdmMode = "NON_CDM";
    public static String selfMode = "SELF";

    public static String cardActivationKey = "CARD_ACTIVATION";
    public static String feeKey = "FEE";




}
