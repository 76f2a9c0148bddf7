/*
 * Lists printer kinds, each with a numeric code, a display name that matches the
 * PeripheralsSettingsUtil constants, a package name and a Bluetooth flag. getPrefix and
 * getHardWareConfigSet rely on getName and isViaBluetooth.
 */
package in.dravivo.ui.biometric.peripherals;

public enum PrinterType {

    /**
     * TYPE_NONE_SET has an empty name and no Bluetooth, so getPrefix gives null for it.
     */
    TYPE_EVOLUTE(1, "Evolute Impress", "com.lantelio.evoluteimpress", true), TYPE_AEM(
            2, "AEM Printer", "com.lantelio.aem", true), TYPE_NONE_SET(4, "",
            "",
            false), TYPE_MAESTRO(5, "Maestro", "com.lantelio.maestros", true);

    private int type;
    private String name;
    private boolean viaBluetooth;
    private String packageName;

    PrinterType(int type, String name, String packageName, boolean viaBluetooth) {
        this.type = type;
        this.name = name;
        this.viaBluetooth = viaBluetooth;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }


    public int getType() {
        return type;
    }

    public boolean isViaBluetooth() {
        return viaBluetooth;
    }

    /**
     * Enum constants are shared process-wide, so these setters change the value for every user of
     * that constant.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViaBluetooth(boolean viaBluetooth) {
        this.viaBluetooth = viaBluetooth;
    }
}
