/*
 * Checked exception type that callers can declare and catch for cryptographic failures.
 */
package in.dravivo.common.utils;

public class CryptoException extends Exception {
}
