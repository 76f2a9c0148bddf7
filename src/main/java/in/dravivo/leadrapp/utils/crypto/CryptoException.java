package in.dravivo.leadrapp.utils.crypto;

/**
 * A signal that a Crypto exception has occurred.
 *
 */

public class CryptoException extends Exception {}
