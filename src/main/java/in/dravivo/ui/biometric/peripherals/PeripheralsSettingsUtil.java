/*
 * Keeps the fingerprint scanner, printer and PIN pad setup in the default SharedPreferences and in
 * two private preference files, turns stored type names into the enum values, and lists paired
 * Bluetooth devices. setDeviceConfiguration (reached from getIntentDataAndSetPeripherals) or the
 * single setters write the names and types. getFPSDevice and getPrinterDevice read the types back
 * through the *FromString mappers. getHardWareConfigSet combines those types with the stored
 * Bluetooth names into one of four int codes. The Bluetooth lookups map an enum's name to a name
 * substring through getPrefix, then filter the adapter's bonded devices by that substring.
 */
package in.dravivo.ui.biometric.peripherals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.evolute.printer.models.PrintAPI;
import com.evolute.printer.models.PrintableBitmap;
import com.evolute.printer.models.PrintableData;
import com.evolute.printer.models.PrintableText;

import in.dravivo.ui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class PeripheralsSettingsUtil {
    /**
     * Type names are compared with exact, case-sensitive equals in the *FromString mappers and
     * getPrefix, so stored preference values must match these strings character for character;
     * EVOLUTE_IMPRESS and MAESTROS are recognised by both the printer and the FPS mapper.
     */
    public static String DIGITAL_PERSONA = "Digital Persona";
    public static String EVOLUTE_IMPRESS = "Evolute Impress";
    public static String MANTRA = "Mantra";
    public static String MAESTROS = "Maestro";
    public static String AEM = "AEM Printer";
    public static String MORPHO = "MorphoMSO1300";
    public static String STARTEK = "Startek";

    /**
     * Return codes of getHardWareConfigSet; callers compare against these values, so they must
     * stay distinct.
     */
    public static int BOTH_PRINTER_FPS_SET = 1;
    public static int ONLY_PRINTER_SET = 2;
    public static int ONLY_FPS_SET = 3;
    public static int NONE_SET = 4;

    /**
     * Reads the private PERIPHERALS file; index 0 is the printer flag and index 1 the FPS flag,
     * each false when the key is absent.
     */
    public static boolean[] getPeripheralConnectionStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PERIPHERALS", Context.MODE_PRIVATE);
        boolean printerConnected = sharedPreferences.getBoolean("PRINTER_CONNECTION", false);
        boolean fpsConnected = sharedPreferences.getBoolean("FPS_CONNECTION", false);
        return new boolean[]{printerConnected, fpsConnected};
    }

    public static void resetPeripheralConnectionStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PERIPHERALS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("PRINTER_CONNECTION", false);
        editor.putBoolean("FPS_CONNECTION", false);
        // commit writes synchronously, so a getPeripheralConnectionStatus call right after this
        // returns two false flags.
        editor.commit();
    }

    public static PINPadType getPINPadDeviceType(Context context) {
        // An absent key gives the empty default, which getPINPadTypeFromString turns into
        // TYPE_NONE_SET.
        return getPINPadTypeFromString(PreferenceManager.getDefaultSharedPreferences(context).getString("pinpad_device_type", ""));
    }

    public static void resetFPSBTDeviceName(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Stores an empty string instead of removing the key; getters default to the empty string
        // too, so both states read the same, and getHardWareConfigSet treats an empty name as not
        // configured.
        editor.putString(context.getString(R.string.key_scanner_device), "");
        editor.commit();
    }

    public static void resetPrinterBTDeviceName(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(context.getString(R.string.key_printer_device), "");
        editor.commit();
    }

    public static void resetPinPadBTDeviceName(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("key_pinpad", "");
        editor.commit();
    }

    public static void setPrinterNameinPreferences(Context context, String deviceName) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(context.getString(R.string.key_printer_device), deviceName);
        // Commits before broadcasting so a receiver that reads the preference when the broadcast
        // arrives already sees the new name.
        editor.commit();
        context.sendBroadcast(new Intent("com.lantelio.ACTION_DEFAULT_PRINTER_SET"));
    }

    public static void setFPSNameinPreferences(Context context, String deviceName) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(context.getString(R.string.key_scanner_device), deviceName);
        editor.commit();
        // Same order as the printer setter: the name is committed before the FPS broadcast goes
        // out.
        context.sendBroadcast(new Intent("com.lantelio.ACTION_DEFAULT_FPSCANNER_SET"));
    }

    public static void setPINPadDeviceName(Context context, String deviceName) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Unlike the printer and FPS name setters, this sends no broadcast, so listeners are not
        // told of a PIN pad change.
        preferences.edit().putString("key_pinpad", deviceName).commit();
    }

    public static void setFPSTypePreferences(Context context, String deviceType) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(context.getString(R.string.key_fps_device_type), deviceType);
        editor.commit();
        // Sends the same action as setFPSNameinPreferences, so a receiver cannot tell a type
        // change from a name change.
        context.sendBroadcast(new Intent("com.lantelio.ACTION_DEFAULT_FPSCANNER_SET"));
    }

    public static String getFPSBTDeviceName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.key_scanner_device), "");
    }

    public static String getPINPadDeviceName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("key_pinpad", "");
    }

    public static boolean isPrinterSet(Context context) {
        // The has_printer and has_fps flags are separate keys; getHardWareConfigSet does not read
        // them and goes by type and name instead.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("has_printer", false);
    }

    public static boolean isFPSSet(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("has_fps", false);
    }

    public static String getPrinterBTDeviceName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.key_printer_device), "");
    }

    /**
     * Null, empty or unknown names give TYPE_NONE_SET; for example the AEM string gives TYPE_AEM,
     * while the same text in lower case falls through to TYPE_NONE_SET.
     */
    public static PrinterType getPrinterTypeFromString(String typeName) {
        PrinterType printerType = PrinterType.TYPE_NONE_SET;
        if (typeName != null) {
            if (typeName.equals(EVOLUTE_IMPRESS)) {
                printerType = PrinterType.TYPE_EVOLUTE;
            } else if (typeName.equals(AEM)) {
                printerType = PrinterType.TYPE_AEM;
            } else if (typeName.equals(MAESTROS)) {
                printerType = PrinterType.TYPE_MAESTRO;
            }
        }
        return printerType;
    }

    /**
     * Same exact-match pattern as the printer mapper, over six names; anything else, including
     * null, stays TYPE_NONE_SET.
     */
    public static FPSType getFPSTypeFromString(String typeName) {
        FPSType fpsType = FPSType.TYPE_NONE_SET;
        if (typeName != null) {
            if (typeName.equals(DIGITAL_PERSONA)) {
                fpsType = FPSType.TYPE_DIGITAL_PERSONA;
            } else if (typeName.equals(EVOLUTE_IMPRESS)) {
                fpsType = FPSType.TYPE_EVOLUTE;
            } else if (typeName.equals(MANTRA)) {
                fpsType = FPSType.TYPE_MANTRA;
            } else if (typeName.equals(MAESTROS)) {
                fpsType = FPSType.TYPE_MAESTRO;
            } else if (typeName.equals(MORPHO)) {
                fpsType = FPSType.TYPE_MORPHO;
            } else if (typeName.equals(STARTEK)) {
                fpsType = FPSType.TYPE_STARTEK;
            }
        }
        return fpsType;
    }

    /**
     * Only one name is recognised; every other value, null included, gives TYPE_NONE_SET.
     */
    public static PINPadType getPINPadTypeFromString(String typeName) {
        PINPadType pinPadType = PINPadType.TYPE_NONE_SET;
        if ((typeName != null) && (typeName.equals("PAX D180"))) {
            pinPadType = PINPadType.TYPE_PAXD180;
        }
        return pinPadType;
    }

    public static boolean isHardwarePreferenceSet(Context context) {
        // Mode 0 is MODE_PRIVATE; the flag lives in its own HARDWARE_PREFS file and is written by
        // setHardwarePreferences.
        return context.getSharedPreferences("HARDWARE_PREFS", 0).getBoolean("is_config_set", false);
    }

    public static PrinterType getPrinterDevice(Context context) {
        return getPrinterTypeFromString(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.key_printer_device_type), ""));
    }

    public static FPSType getFPSDevice(Context context) {
        // Reads a literal key, whereas setFPSTypePreferences and setDeviceConfiguration write the
        // key taken from resources.
        return getFPSTypeFromString(PreferenceManager.getDefaultSharedPreferences(context).getString("fps_device_type", ""));
    }


    /**
     * The FPS type wins: when it is non-null and Bluetooth, the printer type is not consulted,
     * even if getPrefix yields null for the FPS name and the result is therefore empty. The
     * printer is used only when the FPS type is null or not Bluetooth.
     */
    public static String[] getBondedDevices(Context context, FPSType FPSType, PrinterType printerType) {
        String deviceString = null;
        if ((FPSType != null) && (FPSType.isViaBluetooth() == true)) {
            deviceString = getPrefix(FPSType.getName());
        } else if (printerType != null && printerType.isViaBluetooth() == true) {
            deviceString = getPrefix(printerType.getName());
        }
        String[] deviceNames = null;
        if (deviceString != null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            ArrayList<String> matchingNames = new ArrayList();
            // enable() only starts switching the adapter on; the 500 ms sleep blocks the caller to
            // give it time, and an interrupt is swallowed, so the bonded set read next may still
            // be empty.
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                }
            }
            Set<?> bondedDevices = bluetoothAdapter.getBondedDevices();
            String deviceName;
            if (bondedDevices.size() > 0) {
                Iterator<?> iterator = bondedDevices.iterator();
                while (iterator.hasNext()) {
                    BluetoothDevice device = (BluetoothDevice) iterator.next();
                    deviceName = device.getName();
                    // Substring match, not prefix match: with the MAESTROS prefix "-", a device
                    // named "AB-12" is kept, and so is any other paired name containing a hyphen.
                    if (deviceName != null && deviceName.contains(deviceString)) {
                        matchingNames.add(deviceName);
                    }
                }
            }
            // Copies the matches in bonded-set iteration order; a null prefix skips this block,
            // and the empty-array fallback below means callers never receive null.
            deviceNames = new String[matchingNames.size()];
            for (int k = 0; k < matchingNames.size(); k++) {
                deviceNames[k] = ((String) matchingNames.get(k));
            }
        }
        if (deviceNames == null) {
            deviceNames = new String[0];
        }
        return deviceNames;
    }

    // Maps a device type name to the prefix of its Bluetooth device name
    public static String getPrefix(String deviceName) {
        // Any name other than the three listed, null included, gives null, which every Bluetooth
        // lookup here treats as "return an empty result".
        String prefix = null;
        if (deviceName != null) {
            if (deviceName.equals(EVOLUTE_IMPRESS)) {
                prefix = "ESYS";
            } else if (deviceName.equals(AEM)) {
                prefix = "BTprinter";
            } else if (deviceName.equals(MAESTROS)) {
                prefix = "-";
            }
        }
        return prefix;
    }

    /**
     * PIN pad variant that returns the BluetoothDevice objects themselves, so callers can get
     * addresses without a second lookup; the prefix still comes from getPrefix, which knows only
     * the three names above.
     */
    public static BluetoothDevice[] getBondedDevices(Context context, PINPadType PINPadType) {
        String deviceString = null;
        if ((PINPadType != null) && (PINPadType.isViaBluetooth() == true)) {
            deviceString = getPrefix(PINPadType.getName());
        }
        BluetoothDevice[] deviceArray = null;
        if (deviceString != null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            ArrayList matchingDevices = new ArrayList();
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                }
            }
            Set<?> bondedDevices = bluetoothAdapter.getBondedDevices();
            String deviceName;
            if (bondedDevices.size() > 0) {
                Iterator<?> iterator = bondedDevices.iterator();
                while (iterator.hasNext()) {
                    BluetoothDevice device = (BluetoothDevice) iterator.next();
                    deviceName = device.getName();
                    if (deviceName != null && deviceName.contains(deviceString)) {
                        matchingDevices.add(device);
                    }
                }
            }
            deviceArray = new BluetoothDevice[matchingDevices.size()];
            for (int k = 0; k < matchingDevices.size(); k++) {
                deviceArray[k] = ((BluetoothDevice) matchingDevices.get(k));
            }
        }
        if (deviceArray == null) {
            deviceArray = new BluetoothDevice[0];
        }
        return deviceArray;
    }

    /**
     * Same as the FPS branch of getBondedDevices without the printer fallback: an FPS type that is
     * null, not Bluetooth or without a prefix yields an empty array.
     */
    public static String[] getBondedDevicesForFps(Context context, FPSType FPSType) {
        String deviceString = null;
        if ((FPSType != null) && (FPSType.isViaBluetooth() == true)) {
            deviceString = getPrefix(FPSType.getName());
        }
        String[] deviceNames = null;
        if (deviceString != null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            ArrayList<String> matchingNames = new ArrayList();
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                }
            }
            Set<?> bondedDevices = bluetoothAdapter.getBondedDevices();
            String deviceName;
            if (bondedDevices.size() > 0) {
                Iterator<?> iterator = bondedDevices.iterator();
                while (iterator.hasNext()) {
                    BluetoothDevice device = (BluetoothDevice) iterator.next();
                    deviceName = device.getName();
                    if (deviceName != null && deviceName.contains(deviceString)) {
                        matchingNames.add(deviceName);
                    }
                }
            }
            deviceNames = new String[matchingNames.size()];
            for (int k = 0; k < matchingNames.size(); k++) {
                deviceNames[k] = ((String) matchingNames.get(k));
            }
        }
        if (deviceNames == null) {
            deviceNames = new String[0];
        }
        return deviceNames;
    }

    /**
     * Same body as getBondedDevicesForFps, giving the same names for the same FPS type.
     */
    public static String[] getBondedDevicesForFingerPrint(Context context, FPSType FPSType) {
        String deviceString = null;
        if ((FPSType != null) && (FPSType.isViaBluetooth() == true)) {
            deviceString = getPrefix(FPSType.getName());
        }
        String[] deviceNames = null;
        if (deviceString != null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            ArrayList<String> matchingNames = new ArrayList();
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                }
            }
            Set<?> bondedDevices = bluetoothAdapter.getBondedDevices();
            String deviceName;
            if (bondedDevices.size() > 0) {
                Iterator<?> iterator = bondedDevices.iterator();
                while (iterator.hasNext()) {
                    BluetoothDevice device = (BluetoothDevice) iterator.next();
                    deviceName = device.getName();
                    if (deviceName != null && deviceName.contains(deviceString)) {
                        matchingNames.add(deviceName);
                    }
                }
            }
            deviceNames = new String[matchingNames.size()];
            for (int k = 0; k < matchingNames.size(); k++) {
                deviceNames[k] = ((String) matchingNames.get(k));
            }
        }
        if (deviceNames == null) {
            deviceNames = new String[0];
        }
        return deviceNames;
    }

    /**
     * Returns the address of the first bonded device, in set iteration order, whose name contains
     * deviceSubString; when none matches the method returns null, so callers must check for it.
     */
    public static String getDeviceAddress(Context context, String deviceSubString) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        ArrayList<String> matchingNames = new ArrayList();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
        }
        Set<?> bondedDevices = bluetoothAdapter.getBondedDevices();
        String deviceName;
        if (bondedDevices.size() > 0) {
            Iterator<?> iterator = bondedDevices.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice device = (BluetoothDevice) iterator.next();
                deviceName = device.getName();
                if (deviceName != null && deviceName.contains(deviceSubString)) {
                    return device.getAddress();
                }
            }
        }
        String[] deviceNames = new String[matchingNames.size()];
        for (int k = 0; k < matchingNames.size(); k++) {
            deviceNames[k] = ((String) matchingNames.get(k));
        }
        return null;
    }

    public static void setHardwarePreferences(Context context, boolean isSet) {
        // Writes the flag that isHardwarePreferenceSet reads; the file is separate from the
        // default preferences used for types and names.
        SharedPreferences sharedPreferences = context.getSharedPreferences("HARDWARE_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_config_set", isSet);
        editor.commit();
    }


    /**
     * Writes all four keys in one commit so readers never see a name without its type. A null
     * argument removes that key (putString with null acts as remove), after which the getters
     * return the empty default. Returns the printer name read back after the commit.
     */
    public static String setDeviceConfiguration(Context context, String printerType, String FPSType, String printerName, String fpsName) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(context.getString(R.string.key_printer_device), printerName);
        editor.putString(context.getString(R.string.key_scanner_device), fpsName);
        editor.putString(context.getString(R.string.key_printer_device_type), printerType);
        editor.putString(context.getString(R.string.key_fps_device_type), FPSType);

        editor.commit();
        return sharedPreferences.getString(context.getString(R.string.key_printer_device), "");
    }

    /**
     * Example: printer TYPE_EVOLUTE (Bluetooth) with an empty printer name and no FPS type fails
     * the first block, is not "both none", skips the FPS check and fails the printer check because
     * the name is empty, so it returns NONE_SET.
     */
    public static int getHardWareConfigSet(Context ctx) {
        FPSType fpsType = getFPSDevice(ctx);
        PrinterType printerType = getPrinterDevice(ctx);
        String fpsDeviceName = getFPSBTDeviceName(ctx);
        String printerDeviceBTName = getPrinterBTDeviceName(ctx);

        // Both types chosen, and each is either not Bluetooth or has a stored device name.
        if ((fpsType != FPSType.TYPE_NONE_SET) && (printerType != PrinterType.TYPE_NONE_SET)) {
            if ((fpsType.isViaBluetooth() && !TextUtils.isEmpty(fpsDeviceName)) || (!fpsType.isViaBluetooth())) {
                if ((printerType.isViaBluetooth() && !TextUtils.isEmpty(printerDeviceBTName)) || (!printerType.isViaBluetooth())) {
                    return BOTH_PRINTER_FPS_SET;
                }
            }
        }

        // No type at all; reached also when both are chosen but at least one is Bluetooth without
        // a name.
        if ((fpsType == FPSType.TYPE_NONE_SET) && (printerType == PrinterType.TYPE_NONE_SET)) {
            return NONE_SET;
        }

        // FPS is checked before the printer, so when both types are set but only the FPS side is
        // complete this returns ONLY_FPS_SET, and ONLY_PRINTER_SET only when the FPS side is
        // incomplete or unset.
        if ((fpsType != FPSType.TYPE_NONE_SET)
                && ((fpsType.isViaBluetooth() && !TextUtils.isEmpty(fpsDeviceName))
                || (!fpsType.isViaBluetooth()))) {
            return ONLY_FPS_SET;
        }

        if ((printerType != PrinterType.TYPE_NONE_SET)
                && ((printerType.isViaBluetooth() && !TextUtils.isEmpty(printerDeviceBTName))
                || (!printerType.isViaBluetooth()))) {
            return ONLY_PRINTER_SET;
        }

        return NONE_SET;
    }

    public static void getIntentDataAndSetPeripherals(Context context, Intent intent) {

        // A missing extra gives null, which setDeviceConfiguration turns into removal of that key;
        // the returned printer name is ignored here.
        String printerType = intent.getStringExtra("MPAY_EXTERNAL_DEVICES_PRINTER_TYPE");
        String fpsType = intent.getStringExtra("MPAY_EXTERNAL_DEVICES_FPS_TYPE");
        String fpsName = intent.getStringExtra("MPAY_EXTERNAL_DEVICES_FPS");
        String printerName = intent.getStringExtra("MPAY_EXTERNAL_DEVICES_PRINTER");

        setDeviceConfiguration(context, printerType, fpsType, printerName, fpsName);

    }


    /**
     * Builds a two-item printout: a bitmap item that only has its name set here, then a large
     * normal-font text line, added in that order.
     */
    public static PrintableData getPrintableData() {

        String textForPrint = "Welcome to Acme Services!!!";
        String name = "DRAVIVO";
        PrintableData printableData = new PrintableData();
        PrintableBitmap draviVoIcon = new PrintableBitmap();
        draviVoIcon.setName(name);
        PrintableText welcomeText = new PrintableText(PrintAPI.FontType.LARGE_NORMAL, textForPrint);
        printableData.addPrintableItem(draviVoIcon);
        printableData.addPrintableItem(welcomeText);
        return printableData;
    }



}
