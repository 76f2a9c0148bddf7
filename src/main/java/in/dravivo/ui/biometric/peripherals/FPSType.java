/*
 * Enumerates the supported fingerprint scanners, each carrying a numeric code, display name, app
 * package name, Bluetooth flag, isRdService flag, print flag and a list of service package names.
 * Three constructors differ only in which fields they fill. Without varargs, the package list
 * keeps its empty default. hasPrint is set only by the constructor that takes it and is false
 * otherwise.
 */
package in.dravivo.ui.biometric.peripherals;

public enum FPSType {
    TYPE_DIGITAL_PERSONA(1, "Digital Persona", "com.lantelio.fingerprintscanner", false, false),
    TYPE_EVOLUTE(2, "Evolute Impress", "com.lantelio.evoluteimpress", true, true,true,"com.evolute.rdservice"),
    TYPE_MANTRA(3, "Mantra", "com.lantelio.mantrafpscanner", false, true ,"com.mantra.rdservice","com.mantra.clientmanagement"),
    TYPE_NONE_SET(4, "", "", false, false),
    TYPE_MAESTRO(5, "Maestro", "com.lantelio.maestros", true, true,true,"rdservice.metsl.metslrdservice"),
    TYPE_MORPHO(6, "MorphoMSO1300", "in.dravivo.fps.morpho", false, true,"com.scl.rdservice"),
    TYPE_STARTEK(7, "Startek", "com.lantelio.startek", false, true,"com.acpl.registersdk");

    private int type;
    private boolean viaBluetooth;
    private String name;
    /**
     * The empty default means constants built with the five-argument constructor, such as
     * TYPE_DIGITAL_PERSONA or TYPE_NONE_SET, return a zero-length array rather than null.
     */
    private String[] rdServicePkgName = {};
    private final boolean isRdService;
    private String packageName;
    private boolean hasPrint;

    /**
     * True only for TYPE_EVOLUTE and TYPE_MAESTRO. Their third boolean argument cannot fit the
     * String varargs, so the seven-parameter constructor is chosen.
     */
    public boolean isHasPrint() {
        return hasPrint;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The enum's own array is returned, so any change a caller makes to it is visible through the
     * shared constant.
     */
    public String[] getRdServicePkgName() {
        return rdServicePkgName;
    }

    public int getType() {
        return type;
    }

    public boolean isRdService() {
        return isRdService;
    }

    public boolean isViaBluetooth() {
        return viaBluetooth;
    }

    /**
     * Enum constants are single shared instances, so these setters change the name, code or
     * Bluetooth flag for every user of that constant for the rest of the process.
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

    FPSType(int type, String name, String packageName, boolean viaBluetooth, boolean isRdService) {
        this.type = type;
        this.name = name;
        this.viaBluetooth = viaBluetooth;
        this.packageName = packageName;
        this.isRdService = isRdService;
    }

    /**
     * Used when no print flag is given. For example, TYPE_MANTRA passes two package names and
     * TYPE_MORPHO passes one.
     */
    FPSType(int type, String name, String packageName, boolean viaBluetooth, boolean isRdService, String... rdServicePkgName) {
        this.type = type;
        this.name = name;
        this.viaBluetooth = viaBluetooth;
        this.packageName = packageName;
        this.isRdService = isRdService;
        this.rdServicePkgName = rdServicePkgName;
    }

    FPSType(int type, String name, String packageName, boolean viaBluetooth, boolean isRdService, boolean hasPrint, String... rdServicePkgName) {
        this.type = type;
        this.name = name;
        this.viaBluetooth = viaBluetooth;
        this.packageName = packageName;
        this.isRdService = isRdService;
        this.rdServicePkgName = rdServicePkgName;
        this.hasPrint = hasPrint;
    }
}
