/*
 * Final class with no members, so it holds nothing and cannot be subclassed.
 */
package in.dravivo.ui.core.monthyearpicker;

public final class MonthYearPickerUtils {
}
