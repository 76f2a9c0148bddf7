package in.dravivo.util.utils;

/**
 * An item that list and spinner controls show by value and select by code.
 */
public interface MinimalElement {
    String getCode();

    String getValue();
}
