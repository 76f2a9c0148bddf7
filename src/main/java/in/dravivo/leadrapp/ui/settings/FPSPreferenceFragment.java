/*
 * Drives a fingerprint-scanner settings screen with a scanner-type list, a list of paired
 * Bluetooth devices for that type, a disconnect entry and an install entry. onStart looks up the
 * preferences, fills the type list, restores summaries from stored values and registers listeners.
 * Changing the type reloads the paired-device list, clears the chosen scanner and the stored
 * connection flag, may send a disconnect action for the previous type, and broadcasts the new
 * type. The fields deviceType, bondedDevices and selectedScanner carry state between onStart and
 * the listeners, which reach the fragment's members through the static wrappers at the bottom.
 */
package in.dravivo.leadrapp.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanravio.R;

import in.dravivo.ui.biometric.peripherals.FPSType;
import in.dravivo.ui.biometric.peripherals.PeripheralsSettingsUtil;
import in.dravivo.ui.utils.UXUtils;
import in.dravivo.util.database.daos.AppInfoDao;
import in.dravivo.util.database.daos.AppInfoEntity;

public class FPSPreferenceFragment extends PreferenceFragment {
    /**
     * Each name is both the label and the stored value of the type list, and it is passed to
     * PeripheralsSettingsUtil.getFPSTypeFromString to get an FPSType.
     */
    private static final String[] deviceTypes = {"Evolute Impress", "Maestro", "MorphoMSO1300", "Mantra", "Digital Persona", "Startek"};
    private String deviceType;
    private ListPreference deviceTypePref;
    private ListPreference scannerPref;

    private String scannerDevice;

    private PreferenceCategory btCategory;
    private Preference disconnectPref;
    private Preference installPref;

    private String[] bondedDevices;

    private String selectedScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.fps_settings);
    }

    @Override
    public void onStart() {

        // These lookups need the hierarchy that onCreate loaded from fps_settings, and the keys
        // must match that XML; every later step uses these fields.
        deviceTypePref = (ListPreference) findPreference("fps_device_type");
        disconnectPref = findPreference("disconnect_scanner");
        scannerPref = (ListPreference) findPreference("scanner_device");
        btCategory = (PreferenceCategory) findPreference("bt_fps");
        installPref = findPreference("instal_fps");

        // Copies deviceTypes one for one, so the stored value equals the visible label; choosing
        // "Mantra" stores "Mantra".
        String[] values = new String[deviceTypes.length];
        for (int i = 1; i <= deviceTypes.length; i++) {
            values[i - 1] = deviceTypes[i - 1];
        }

        deviceTypePref.setEntries(deviceTypes);
        deviceTypePref.setEntryValues(values);

        // getValue gives null when nothing was ever chosen; that case is turned into "" so the
        // deviceType.equals call in the change listener has a non-null receiver.
        deviceType = deviceTypePref.getValue();
        if (deviceType != null && !TextUtils.isEmpty(deviceType)) {
            deviceTypePref.setValue(deviceType);
            deviceTypePref.setSummary(deviceTypePref.getValue());
        } else {
            deviceType = "";
        }

        // Sets up the Bluetooth category, the disconnect entry and the paired-device entries for
        // the stored type before any listener can run.
        updateBluetoothState(deviceType);
        loadBondedDevices(deviceType);

        deviceTypePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Records the type value held at tap time, before the dialog's choice arrives, so
                // the change listener can disconnect the previous scanner.
                setSelectedScanner(FPSPreferenceFragment.this,deviceTypePref.getValue());
                return false;
            }
        });

        deviceTypePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Choosing the type that is already set skips the reset, but the install entry is
                // still refreshed below.
                if (!deviceType.equals(newValue)) {
                    // Loads paired devices for newValue, because deviceType still holds the old
                    // type at this point.
                    loadBondedDevices((String) newValue);
                    deviceType = (String) newValue;
                    deviceTypePref.setSummary(deviceType);
                    deviceTypePref.setValue(deviceType);
                    // The old scanner choice belongs to the previous type's device list, so it is
                    // cleared.
                    scannerPref.setValue(null);
                    scannerPref.setSummary("Tap to configure bluetooth printer device");
                    // Only a type captured by the tap listener can be disconnected, and only when
                    // the second flag of the connection status is true.
                    if(selectedScanner != null && !TextUtils.isEmpty(selectedScanner)) {
                        boolean[] status = PeripheralsSettingsUtil.getPeripheralConnectionStatus(getActivity());
                        if(status[1]) {
                            disconnectScannerType(FPSPreferenceFragment.this,
                                    PeripheralsSettingsUtil.getFPSTypeFromString(selectedScanner));
                        }
                    }
                    // Clearing FPS_CONNECTION before refreshBluetoothState makes its final check
                    // leave the disconnect entry disabled.
                    resetConnectionStatus(FPSPreferenceFragment.this);
                    refreshBluetoothState(FPSPreferenceFragment.this, (String) newValue);
                    // Unlike broadcastDefaultScanner, this broadcast carries the new type string
                    // in the "deviceID" extra.
                    Intent defaultScannerSetIntent = new Intent("com.lantelio.ACTION_DEFAULT_FPSCANNER_SET");
                    defaultScannerSetIntent.putExtra("deviceID", (String)newValue);
                    getActivity().sendBroadcast(defaultScannerSetIntent);
                    disconnectPref.setEnabled(false);
                    String fpsBTDeviceName = PeripheralsSettingsUtil.getFPSBTDeviceName(getActivity());
                    // Warns when the stored scanner works over Bluetooth but no Bluetooth device
                    // name is stored yet.
                    if (PeripheralsSettingsUtil.getFPSDevice(getActivity()).isViaBluetooth() && (fpsBTDeviceName == null || TextUtils.isEmpty(fpsBTDeviceName))) {
                        UXUtils.showMessage(getActivity(), "Set you finger print scanner name in Bluetooth Scanner Settings!");
                    }
                }
                refreshInstallIntent(FPSPreferenceFragment.this);
                // Returning true lets the framework persist newValue, which setValue above has
                // already stored.
                return true;
            }
        });
        disconnectPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Returning false lets the framework go on to launch the disconnect intent set in
                // updateBluetoothState.
                disconnectPref.setEnabled(false);
                return false;
            }
        });
        // Same null-or-empty handling as for the type, so scannerDevice is never null after
        // onStart.
        scannerDevice = scannerPref.getValue();
        if (scannerDevice != null && !TextUtils.isEmpty(scannerDevice)) {
            scannerPref.setValue(scannerDevice);
            scannerPref.setSummary(scannerPref.getValue());

        } else {
            scannerDevice = "";
            scannerPref.setSummary("Tap to configure bluetooth printer device.");
        }

        scannerPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // bondedDevices comes from the last loadBondedDevices call; the framework has
                // already shown the list dialog before this listener runs, so getDialog returns it
                // and it is closed before the system Bluetooth settings open for pairing.
                if (bondedDevices.length == 0) {
                    scannerPref.getDialog().dismiss();
                    UXUtils.showMessage(getActivity(),"Pair finger print scanner in bluetooth settings");
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                }
                return true;
            }
        });
        scannerPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // This compares against the value currently stored in the preference.
                if (!TextUtils.equals(scannerPref.getValue(), (String) newValue)) {
                    // The summary and value are set here by hand and false is returned, so the
                    // framework does not store newValue a second time.
                    scannerPref.setSummary((CharSequence) newValue);
                    scannerPref.setValue((String) newValue);
                    broadcastScannerSet(FPSPreferenceFragment.this);
                }
                return false;
            }
        });

        super.onStart();
    }

    private void broadcastDefaultScanner() {
        Intent defaultScannerSetIntent = new Intent("com.lantelio.ACTION_DEFAULT_FPSCANNER_SET");
        getActivity().sendBroadcast(defaultScannerSetIntent);
    }

    /**
     * Sends the scanner's disconnect action as an activity intent; with no matching activity, the
     * exception is caught and nothing else happens.
     */
    private void disconnectBluetooth(FPSType fpsType) {
        try {
            // Spaces in the type name become underscores, e.g. "Digital Persona" gives
            // "com.lantelio.bt.ACTION_DISCONNECT_DIGITAL_PERSONA".
            String disconnectAction = "com.lantelio.bt.ACTION_DISCONNECT_" + fpsType.getName().toUpperCase().replace(" ", "_");
            Intent disconnectBTIntent = new Intent(disconnectAction);
            getActivity().startActivity(disconnectBTIntent);
        } catch (ActivityNotFoundException e) {
            // no app handles the disconnect action for this scanner
        }
    }

    /**
     * commit writes synchronously, so a receiver of the status-changed broadcast that reads
     * FPS_CONNECTION afterwards sees false.
     */
    private void clearConnectionStatus() {

        SharedPreferences statusPref = getActivity().getSharedPreferences("PERIPHERALS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = statusPref.edit();
        editor.putBoolean("FPS_CONNECTION", false);
        editor.commit();
        Intent intent = new Intent("com.lantelio.ACTION_CONNECTION_STATUS_CHANGED");
        getActivity().sendBroadcast(intent);
    }

    /**
     * A null name is treated as "". For a Bluetooth type, the disconnect entry gets the same
     * action string that disconnectBluetooth builds. For any other type, the stored Bluetooth name
     * and the scanner choice are cleared.
     */
    private void updateBluetoothState(String deviceTypeName) {
        FPSType fpsType = PeripheralsSettingsUtil.getFPSTypeFromString(deviceTypeName == null ? "" : deviceTypeName);
        if (fpsType.isViaBluetooth()) {
            btCategory.setEnabled(true);
            String disconnectAction = "com.lantelio.bt.ACTION_DISCONNECT_" + fpsType.getName().toUpperCase().replace(" ", "_");
            disconnectPref.setIntent(new Intent(disconnectAction));
            disconnectPref.setEnabled(true);
        } else {
            btCategory.setEnabled(false);
            disconnectPref.setEnabled(false);
            PeripheralsSettingsUtil.resetFPSBTDeviceName(getActivity());
            scannerPref.setValue(null);
            scannerPref.setSummary("Tap to configure bluetooth printer device.");
        }

        // The broadcast goes out on every call, including the initial one from onStart.
        broadcastDefaultScanner();


        // This final check overrides the enable state set above: disconnect stays enabled only if
        // FPS_CONNECTION is true and the stored device works over Bluetooth.
        boolean isFPSConnected = getActivity().getSharedPreferences("PERIPHERALS", Context.MODE_PRIVATE)
                .getBoolean("FPS_CONNECTION", false);
        if (isFPSConnected && PeripheralsSettingsUtil.getFPSDevice(getActivity()).isViaBluetooth()) {
            disconnectPref.setEnabled(true);
        } else {
            disconnectPref.setEnabled(false);
        }
    }

    /**
     * Replaces the scanner list's entries with the paired devices for the given type, using the
     * same strings as labels and stored values; an empty result makes the scanner tap open
     * Bluetooth settings.
     */
    private void loadBondedDevices(String deviceTypeName) {
        FPSType fpsType = PeripheralsSettingsUtil.getFPSTypeFromString(deviceTypeName);

        bondedDevices = PeripheralsSettingsUtil.getBondedDevicesForFingerPrint(getActivity(), fpsType);
        String[] values = new String[bondedDevices.length];

        for (int i = 1; i <= bondedDevices.length; i++) {
            values[i - 1] = bondedDevices[i - 1];
        }
        scannerPref.setEntries(bondedDevices);
        scannerPref.setEntryValues(values);
    }

    /**
     * With no stored FPSType, the install entry is disabled. Otherwise an app record is looked up
     * by package name, and the entry's intent opens that record's path; when no record is found,
     * the summary shows a not-set or install message instead.
     */
    private void updateInstallIntent(){
        FPSType fpsType = PeripheralsSettingsUtil.getFPSDevice(getActivity());
        if(fpsType != null && ! fpsType.isRdService()) {
            installPref.setEnabled(true);
            AppInfoEntity appInfo = null;
            appInfo = AppInfoDao.findByPackageName(fpsType.getPackageName());
            if (fpsType == FPSType.TYPE_NONE_SET || appInfo == null) {
                if (fpsType == FPSType.TYPE_NONE_SET) {
                    installPref.setSummary("Finger print type is not set");
                } else {
                    installPref.setSummary(R.string.pref_title_touch_fps_install);
                }
            } else {
                // NEW_TASK is added to the view intent built from the record's path, and the
                // intent is launched when the entry is tapped.
                Intent pageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInfo.getPath()));
                pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installPref.setIntent(pageIntent);
            }
        } else if(fpsType!=null && fpsType.isRdService()){
            installPref.setEnabled(true);
            AppInfoEntity appInfo = null;
            String[] packageNames = fpsType.getRdServicePkgName();
            // Tries the RD service packages in order and stops at the first one with an app
            // record. With two packages where only the second has a record, the first pass sets
            // the install summary, and the second sets the intent and breaks, leaving that summary
            // in place.
            for(int index = 0; index < packageNames.length; index++) {
                appInfo = AppInfoDao.findByPackageName(packageNames[index]);
                if (fpsType == FPSType.TYPE_NONE_SET || appInfo == null) {
                    if (fpsType == FPSType.TYPE_NONE_SET) {
                        installPref.setSummary("Finger print type is not set");
                    } else {
                        installPref.setSummary(R.string.pref_title_touch_fps_install);
                    }
                } else {
                    Intent pageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInfo.getPath()));
                    pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installPref.setIntent(pageIntent);
                    break;
                }
            }
        } else {
            installPref.setEnabled(false);
        }
    }

    /*
    static method wrappers
     */

    static ListPreference getScannerPref(FPSPreferenceFragment fpsPreferenceFragment) {
        return fpsPreferenceFragment.scannerPref;
    }

    static Preference getDisconnectPref(FPSPreferenceFragment fpsPreferenceFragment) {
        return fpsPreferenceFragment.disconnectPref;
    }

    static String[] getBondedDevices(FPSPreferenceFragment fpsPreferenceFragment) {
        return fpsPreferenceFragment.bondedDevices;
    }

    static String getScannerDevice(FPSPreferenceFragment fpsPreferenceFragment) {
        return fpsPreferenceFragment.scannerDevice;
    }

    static String getDeviceType(FPSPreferenceFragment fpsPreferenceFragment) {
        return fpsPreferenceFragment.deviceType;
    }

    static ListPreference getDeviceTypePref(FPSPreferenceFragment fpsPreferenceFragment) {
        return fpsPreferenceFragment.deviceTypePref;
    }

    static String getSelectedScanner(FPSPreferenceFragment fpsPreferenceFragment) {
        return fpsPreferenceFragment.selectedScanner;
    }

    static void setDeviceType(FPSPreferenceFragment fpsPreferenceFragment, String deviceType) {
        fpsPreferenceFragment.deviceType = deviceType;
    }

    /**
     * Stores whatever string is passed; the tap listener passes the type list's current value.
     */
    static void setSelectedScanner(FPSPreferenceFragment fpsPreferenceFragment,String fpsType) {
        fpsPreferenceFragment.selectedScanner = fpsType;
    }

    static void broadcastScannerSet(FPSPreferenceFragment fpsPreferenceFragment) {
        fpsPreferenceFragment.broadcastDefaultScanner();
    }

    static void disconnectScannerType(FPSPreferenceFragment fpsPreferenceFragment, FPSType fpsType) {
        fpsPreferenceFragment.disconnectBluetooth(fpsType);
    }

    static void resetConnectionStatus(FPSPreferenceFragment fpsPreferenceFragment) {
        fpsPreferenceFragment.clearConnectionStatus();
    }

    static void refreshBluetoothState(FPSPreferenceFragment fpsPreferenceFragment, String deviceType) {
        fpsPreferenceFragment.updateBluetoothState(deviceType);
    }

    static void reloadBondedDevices(FPSPreferenceFragment fpsPreferenceFragment, String deviceType) {
        fpsPreferenceFragment.loadBondedDevices(deviceType);
    }

    static void refreshInstallIntent(FPSPreferenceFragment fpsPreferenceFragment){
        fpsPreferenceFragment.updateInstallIntent();
    }
}
