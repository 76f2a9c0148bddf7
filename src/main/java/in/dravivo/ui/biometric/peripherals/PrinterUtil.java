/*
 * Declares an empty class with no fields or methods.
 */
package in.dravivo.ui.biometric.peripherals;

public class PrinterUtil {
}
