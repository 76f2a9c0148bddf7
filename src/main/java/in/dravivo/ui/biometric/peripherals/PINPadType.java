/*
 * Lists PIN pad types, each with a numeric code, display name, app package name and Bluetooth
 * flag. TYPE_NONE_SET, with code 0 and empty strings, stands for no PIN pad chosen.
 */
package in.dravivo.ui.biometric.peripherals;

public enum PINPadType {
    TYPE_NONE_SET(0, "", "", false),
    TYPE_PAXD180(1, "PAX D180", "in.dravivo.mpos", true);

    private int type;
    private boolean viaBluetooth;
    private String name;
    private String packageName;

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
     * These setters modify the single shared enum constant, so a change is seen by every caller
     * holding that type.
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

    PINPadType(int type, String name, String packageName, boolean viaBluetooth) {
        this.type = type;
        this.name = name;
        this.viaBluetooth = viaBluetooth;
        this.packageName = packageName;
    }
}
