/*
 * A compound view that starts a fingerprint capture when its prompt is tapped and turns the result
 * into AadhaarAuthData for the host screen. The configured scanner type is read from
 * PeripheralsSettingsUtil on each tap, check and result. That type decides the path: missing setup
 * leads to a settings dialog, a registered-device scanner goes to FingerPrintScanningActivity
 * after an install and version check, and any other type is refused. The host Activity must
 * forward onActivityResult here. The result either parses a PID XML block or builds protobuf Bio
 * records encrypted with a certificate. validate reads the captured state and clearData resets it,
 * along with the two views whose visibility always swaps as a pair.
 */
package in.dravivo.ui.biometric.component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.protobuf.ByteString;
import com.lantelio.device.abstraction.dto.FingerPrintData;

import in.gov.uidai.authserver.protobuf.Auth;
import in.dravivo.ui.R;
import in.dravivo.ui.biometric.activity.FingerPrintScanningActivity;
import in.dravivo.ui.biometric.peripherals.FPSType;
import in.dravivo.ui.biometric.peripherals.PeripheralsSettingsUtil;
import in.dravivo.ui.biometric.request.AadhaarAuthData;
import in.dravivo.ui.biometric.utils.AuthUtil;
import in.dravivo.ui.biometric.utils.PidData;
import in.dravivo.ui.utils.UXUtils;
import in.dravivo.util.database.daos.AppInfoEntity;
import in.dravivo.util.database.daos.AppInfoDao;

import java.io.InputStream;
import java.io.StringWriter;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import media.ImageUtils;

/**
 * This class is responsible for showing a control to scan fps scanners.
 */
public class FingerPrintScannerControl extends LinearLayout {
  /**
   * Implicit intent action for an FMR capture; the FIR variant below differs only in its action
   * string, and either can be passed to startScanning as intentAction.
   */
  public static final String INTENT_ACTION_FINGERPRINT_SCAN_FMR =
      "com.lantelio.fingerprintscanner.ACTION_SCAN_FMR";

  public static final String INTENT_ACTION_FINGERPRINT_SCAN_FIR =
      "com.lantelio.fingerprintscanner.ACTION_SCAN_FIR";

  /**
   * launchLicenseActivity starts this action, and whether a handler exists decides which
   * certificate getCertiFicateFromRaw returns.
   */
  public static final String INTENT_ACTION_GET_LICENSE_DATA = "com.lantelio.GET_LICENSE_DATA";
  // intent and extra data related to LeadR App.
  public static final String ACTION_SCANNER_SETTING =
      "in.dravivo.action.FINGER_PRINT_SETTINGS_LEADR_APP";


  /**
   * Extra keys put on every capture intent built by startScanning and
   * startScanningForRegisteredDevices.
   */
  public static final String PARAM_NUM_BIOMETRICS_TO_CAPTURE =
      "NUM_BIOMETRICS_TO_CAPTURE";

  public static final String PARAM_IS_AGENT_AUTH =
      "IS_AGENT_AUTH";

  public static final String PARAM_SHOW_TEN_FINGER_HAND =
      "SHOW_TEN_FINGER_HAND";

  /**
   * Key under which onActivityResult reads the serializable FingerPrintData list on the
   * non-registered-device path.
   */
  public static final String RESULT_BIOMETRICS =
      "BIOMETRICS";
  public static final String PARAM_IS_VIA_BLUETOOTH = "IS_VIA_BT";
  public static final String PARAM_DEVICE_NAME = "DEVICE_NAME";

  /**
   * Request code for the settings screen; onActivityResult only matches controlId, so a settings
   * result is ignored unless controlId is also 102.
   */
  public static final int REQ_CODE_FPS_SETTINGS = 102;

  /**
   * Read from the fps_control_id XML attribute, default -1, and used as the capture request code;
   * startActivityForResult returns no result for a negative code, so layouts must set a
   * non-negative id.
   */
  int controlId;

  /**
   * From the fps_no_of_fingers attribute, default 1; sent as PARAM_NUM_BIOMETRICS_TO_CAPTURE.
   */
  int noOfFingers;

  /**
   * Only the exact value "fmr" makes converToBios tag records as FMR; any other value, including
   * null when the attribute is absent, gives FIR.
   */
  String action;

  private RelativeLayout showSuccessLayout;

  private TextView fpsScanTextView;

  /**
   * Filled only on the non-registered-device path; validate tests its emptiness there, and
   * clearData swaps in a new empty list.
   */
  private ArrayList<FingerPrintData> scannedBiometricsData = new ArrayList<>();

  /**
   * Set in init by casting the constructor context, so building this view with a non-Activity
   * context throws ClassCastException.
   */
  private Activity mActivity;

  /**
   * Serialized Bios bytes from the last non-registered-device capture; clearData sets it back to
   * null.
   */
  private byte[] fingerPrintData;

  private AadhaarAuthData aadhaarAuthData;
  /**
   * Set to true only after PID data is parsed and auth data built without an exception; only
   * clearData sets it back to false.
   */
  private boolean isBiometricScanned;

  /**
   * Opens the UAT certificate after the license activity starts, and opens the production
   * certificate when startActivity throws because nothing handles the action. onActivityResult
   * passes the stream to AuthUtil.readCert, so each non-registered-device capture also launches
   * that activity.
   */
  private InputStream getCertiFicateFromRaw() {
    try {
      launchLicenseActivity();
      return getResources().openRawResource(R.raw.uidai_uat_certificate);
    } catch (ActivityNotFoundException exception) {
      return getResources().openRawResource(R.raw.uidai_auth_prod);
    }
  }


  /**
   * The ActivityNotFoundException is left to propagate on purpose, because the caller uses it to
   * pick the certificate.
   */
  private void launchLicenseActivity() throws ActivityNotFoundException {
    Intent intent = new Intent(INTENT_ACTION_GET_LICENSE_DATA);
    mActivity.startActivity(intent);
  }

  public FingerPrintScannerControl(Context context) {
    super(context);
    init(context, null);
  }

  public FingerPrintScannerControl(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * defStyleAttr is not passed on; attributes are read exactly as in the two-argument constructor.
   */
  public FingerPrintScannerControl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Inflates into this LinearLayout, because the root passed is this view. The success layout and
   * the prompt text view are kept for later visibility swaps, and tapping the prompt starts
   * captureBiometric.
   */
  private void inflateFingerPrintView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    setOrientation(VERTICAL);
    View view = inflater.inflate(R.layout.component_finger_print_control, this);
    showSuccessLayout = (RelativeLayout) view.findViewById(R.id.fps_scan_success_layout);

    fpsScanTextView = (TextView) view.findViewById(R.id.start_fps_scan);
    fpsScanTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        captureBiometric();
      }
    });
  }

  /**
   * The TypedArray is recycled once the three values are copied into fields, and inflation comes
   * last so the click listener can use them.
   */
  private void init(Context context, AttributeSet attrs) {
    mActivity = (Activity) context;
    TypedArray typedArray = context.obtainStyledAttributes(attrs,
        R.styleable.FingerPrintRead);
    controlId = typedArray.getInt(R.styleable.FingerPrintRead_fps_control_id, -1);

    action = typedArray.getString(R.styleable.FingerPrintRead_fps_control_action);

    noOfFingers = typedArray.getInt(R.styleable.FingerPrintRead_fps_no_of_fingers, 1);
    typedArray.recycle();

    inflateFingerPrintView(context);
  }

   /**
    * Routes one tap. With no scanner configured it shows a message plus the configure dialog. For
    * a registered-device scanner it launches capture only when isRdServicesApkInstalled passes;
    * that check shows its own dialog when it fails. Any other type gets the unsupported message
    * and no capture.
    */
   private void captureBiometric() {
    FPSType fpsDevice = PeripheralsSettingsUtil.getFPSDevice(getContext());
    // Builds the device key sent as WHICH_DEVICE; for example a name "Abc Pro 2" becomes
    // "ABC_PRO_2".
    String whichDevice = fpsDevice.getName().toUpperCase().replace(" ", "_");
    if (fpsDevice.isRdService() || fpsDevice == FPSType.TYPE_NONE_SET) {
      if (fpsDevice == FPSType.TYPE_NONE_SET) {
        UXUtils.showMessage(getContext(),
            "Finger printer scanner has not been configured.");
        showAlertToConfigure();
      } else if (fpsDevice.isRdService() && isRdServicesApkInstalled(fpsDevice)) {
        startScanningForRegisteredDevices(fpsDevice, whichDevice);
      }
    } else {
      if (!fpsDevice.isRdService()) {
        UXUtils.showMessage(getContext(),
            "This device is not supported for aadhaar based transactions");
      }
    }
  }

  /**
   * Shows a dialog with one proceed button naming the scanner app. The button dismisses it and
   * asks the system to uninstall fpsType.getPackageName() through ACTION_UNINSTALL_PACKAGE; cancel
   * is passed as false.
   */
  private void showAlertToUninstallNonRDService(final FPSType fpsType) {

    final String fpsTypeName = fpsType.getName();
    String alertMessage = fpsTypeName
        + " app has been migrated to registered device service as per NPCI guidelines. To"
        + " proceed with biometric capture, you need to uninstall"
        + " existing " + fpsTypeName
        + " app.";

    DialogInterface.OnClickListener onClickUninstall =
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            String packageName = fpsType.getPackageName();
            Uri packageUri = Uri.parse("package:" + packageName);
            Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri);
            mActivity.startActivity(intent);
          }
        };

    UXUtils.showDialogWithoutNegativeButton(getContext(), "ALERT",
        alertMessage, false, R.string.proceed,
        onClickUninstall);

  }
  /**
   * Yes opens the settings screen through configureFpsScanner, and no only dismisses the dialog.
   */
  private void showAlertToConfigure() {
    new AlertDialog.Builder(mActivity).setTitle("Alert").setMessage(
        R.string.pari_fps_device).setPositiveButton(
        android.R.string.yes, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int whichButton) {
            configureFpsScanner();
          }
        }).setNegativeButton(
        android.R.string.no, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int whichButton) {
            dialog.dismiss();
          }
        }).show();
  }

  /**
   * Public so a host can open scanner settings directly. It sends the current scanner name as
   * current_fps, and a missing handler is reported by message rather than thrown.
   */
  public void configureFpsScanner() {
    try {
      Intent i = new Intent(ACTION_SCANNER_SETTING);
      i.putExtra("settings_name", "finger_scanner");
      i.putExtra("current_fps", PeripheralsSettingsUtil.getFPSDevice(mActivity).getName());
      mActivity.startActivityForResult(i, REQ_CODE_FPS_SETTINGS);
    } catch (ActivityNotFoundException e) {
      UXUtils.showMessage(mActivity, "Error :" + e.getMessage());
    }
  }

  /**
   * Builds an implicit capture intent with the ten-finger hand off. For a Bluetooth scanner it
   * adds the stored device name. The result comes back under controlId.
   */
  private void startScanning(FPSType fpsType, String whichDevice, String intentAction) {
    Intent intent = new Intent(intentAction);
    intent.putExtra(PARAM_SHOW_TEN_FINGER_HAND, false);
    intent.putExtra(PARAM_IS_AGENT_AUTH, false);
    intent.putExtra(PARAM_NUM_BIOMETRICS_TO_CAPTURE, noOfFingers);
    intent.putExtra("WHICH_DEVICE", whichDevice);
    if (fpsType.isViaBluetooth()) {
      intent.putExtra(PARAM_IS_VIA_BLUETOOTH, true);
      intent.putExtra(PARAM_DEVICE_NAME,
          PeripheralsSettingsUtil.getFPSBTDeviceName(getContext()));
    }
    try {
      mActivity.startActivityForResult(intent, controlId);
      // Called right after startActivityForResult so the slide animation applies to that launch.
      mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_in);
    } catch (ActivityNotFoundException anfe) {
      Log.e("mPay", "Could not launch finger print intent", anfe);
      UXUtils.showMessage(getContext(), getContext().getString(R.string.no_fingerprint_modules));
    } catch (Exception ex) {
      Log.e("mPay", "Could not launch finger print intent", ex);
      UXUtils.showMessage(getContext(), "Error ::");
    }
  }

  /**
   * Returns true if RD service APK Installed for device else false.
   */
  private boolean isRdServicesApkInstalled(final FPSType fpsType) {
    // One installed version code per RD package name, with 0 meaning not installed; the second
    // loop indexes this array and packageVersionCodes1 by the same i, so their lengths must match.
    int[] packageVersionCodes =
        ImageUtils.getInstalledVersionCodes(getContext(), fpsType.getRdServicePkgName());
    int packageVersionCodes1[] = new int[fpsType.getRdServicePkgName().length];

    if (fpsType != FPSType.TYPE_NONE_SET) {
      boolean is_app_installed[] = new boolean[fpsType.getRdServicePkgName().length];
      AppInfoEntity app_info[] = new AppInfoEntity[fpsType.getRdServicePkgName().length];
      for (int i = 0; i < fpsType.getRdServicePkgName().length; i++) {
        app_info[i] =
            AppInfoDao.findByPackageName(fpsType.getRdServicePkgName()[i]);
        // Required version per package from the app-info table, 0 when there is no row; a
        // non-numeric stored value makes parseInt throw NumberFormatException.
        packageVersionCodes1[i] =
            app_info[i] != null ? Integer.parseInt(app_info[i].getVersion_code()) : 0;
      }

      String dialog_message = null;
      String dialog_button = "YES";
      boolean is_app_ready_to_use = true;
      boolean is_non_rd_service_device_installed = false;
      // Checks each package against its required version. For example, installed {0, 5} with
      // required {3, 4} gives index 0 "not installed" with button INSTALL, and index 1 marked
      // installed. A later failing package overwrites the message and button, so the last failure
      // decides the text. Installed 2 against required 3 gives UPDATE.
      for (int i = 0; i < packageVersionCodes.length; i++) {
        int versionCodeAvailable = packageVersionCodes[i];
        int requiredVersionCode = packageVersionCodes1[i];
        // if we find non rd service device uninstall it.
        if (ImageUtils.getInstalledVersionCode(getContext(), fpsType.getPackageName()) > 0
            && !fpsType.isHasPrint()) {
          is_non_rd_service_device_installed = true;
          showAlertToUninstallNonRDService(fpsType);
          break;
        }
        if (versionCodeAvailable > 0 && versionCodeAvailable < requiredVersionCode) {
          dialog_message = "App has an updated version. Please install and try again";
          dialog_button = "UPDATE";
          is_app_ready_to_use = false;
        } else if (versionCodeAvailable == 0) {
          dialog_message =
              fpsType.getName() + " registered device service app is not installed. Please install"
                  + " and try again";
          dialog_button = "INSTALL";
          is_app_ready_to_use = false;
        } else {
          is_app_installed[i] = true;
        }
      }

      // The install/update dialog appears only if no uninstall dialog was shown; app_info has one
      // slot per package name, so its length is zero only when the type lists none.
      if (!is_non_rd_service_device_installed &&
          !is_app_ready_to_use) {
        if (app_info.length == 0) {
          UXUtils.showDialog(getContext(), "ALERT", "App is not installed. "
              + "Couldn't retrive app info details.");
        } else {
          final boolean finalIs_app_installed[] = is_app_installed;
          final AppInfoEntity finalApp_info[] = app_info;
          // On confirm it handles only the first package not marked installed: it opens that
          // package's stored path with ACTION_VIEW in a new task, or shows an alert if the package
          // has no app-info row.
          DialogInterface.OnClickListener onClick =
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  for (int i = 0; i < finalApp_info.length; i++) {
                    if (!finalIs_app_installed[i]) {
                      if (finalApp_info[i] == null) {
                        UXUtils.showDialog(getContext(), "ALERT", "App is not installed. "
                            + "Couldn't retrive app info details.");
                        break;
                      }
                      Intent intent =
                          new Intent(Intent.ACTION_VIEW, Uri.parse(finalApp_info[i].getPath()));
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      getContext().startActivity(intent);
                      break;
                    }
                  }
                }
              };
          UXUtils.showDialog(
              getContext(), "ALERT", dialog_message, false, dialog_button,
              onClick, getContext().getString(android.R.string.no),
              UXUtils.getDismissDialogOnClickListener(), null, null);
        }
      }

      // True only when no legacy app was found and every package met its required version.
      return !is_non_rd_service_device_installed && is_app_ready_to_use;
    } else if (fpsType == FPSType.TYPE_NONE_SET) {
      DialogInterface.OnClickListener onClick =
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              Intent i = new Intent(ACTION_SCANNER_SETTING);
              getContext().startActivity(i);
            }
          };
      UXUtils.showDialog(
          getContext(), "ALERT", "Configure your printer settings", false, "PROCEED",
          onClick, getContext().getString(android.R.string.no),
          UXUtils.getDismissDialogOnClickListener(), null, null);
    }

    return false;
  }

  /**
   *   Return true if leadr scanner is installed or updated.
   *   Note that prompt generated to install if not
   *   installed. Else return true if it is updated
   *   compared to one in APP INFO tables.
   */
  private boolean isScannerInstalled() {
    // Applies the same version rule to the single scanner package. Installed 7 against a stored 9
    // gives UPDATE and false, and installed 0 gives INSTALL. When the package is installed but has
    // no table row, versionCode is 0, so the package counts as current and the method returns
    // true.
    FPSType fpsDevice =
        PeripheralsSettingsUtil.getFPSDevice(getContext());
    int macLeaderApp =
        ImageUtils.getInstalledVersionCode(getContext(), fpsDevice.getPackageName());
    if (fpsDevice != FPSType.TYPE_NONE_SET) {
      final AppInfoEntity appInfoOfEntity =
          AppInfoDao.findByPackageName(fpsDevice.getPackageName());
      int versionCode =
          appInfoOfEntity != null ? Integer.parseInt(appInfoOfEntity.getVersion_code()) : 0;
      boolean success = true;
      String dialog_message = "";
      String dialog_button = "YES";
      if (macLeaderApp > 0 && macLeaderApp < versionCode) {
        dialog_message = "App has an updated version. Please install and try again";
        dialog_button = "UPDATE";
        success = false;
      } else if (macLeaderApp == 0) {
        dialog_message = "App is not installed. Please install and try again";
        dialog_button = "INSTALL";
        success = false;
      }

      if (!success) {
        if (appInfoOfEntity == null) {
          UXUtils.showDialog(getContext(), "ALERT", "App is not installed. "
              + "Couldn't retrive app info details.");
        } else {
          DialogInterface.OnClickListener onClick =
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  Intent intent =
                      new Intent(Intent.ACTION_VIEW, Uri.parse(appInfoOfEntity.getPath()));
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  getContext().startActivity(intent);
                }
              };
          UXUtils.showDialog(
              getContext(), "ALERT", dialog_message, false, dialog_button,
              onClick, getContext().getString(android.R.string.no),
              UXUtils.getDismissDialogOnClickListener(), null, null);
        }
        return false;
      }

      return success;
    } else if (fpsDevice == FPSType.TYPE_NONE_SET) {
      DialogInterface.OnClickListener onClick =
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              Intent i = new Intent(ACTION_SCANNER_SETTING);
              getContext().startActivity(i);
            }
          };
      UXUtils.showDialog(
          getContext(), "ALERT", "Configure your printer settings", false, "PROCEED",
          onClick, getContext().getString(android.R.string.no),
          UXUtils.getDismissDialogOnClickListener(), null, null);
    }

    return false;
  }


  /**
   * Launches the in-app capture screen with an explicit intent; the FPSType itself travels as the
   * FPS_TYPE extra. For Bluetooth scanners the stored device name is sent as DEVICE_ID and its
   * address is looked up from that name.
   */
  private void startScanningForRegisteredDevices(final FPSType fpsType, final String whichDevice) {
    Intent intent = new Intent(mActivity, FingerPrintScanningActivity.class);

    intent.putExtra(PARAM_SHOW_TEN_FINGER_HAND, true);
    intent.putExtra(PARAM_IS_AGENT_AUTH, false);
    intent.putExtra(PARAM_NUM_BIOMETRICS_TO_CAPTURE, noOfFingers);
    intent.putExtra("WHICH_DEVICE", whichDevice);
    intent.putExtra("FPS_TYPE", fpsType);
    intent.putExtra(PARAM_IS_VIA_BLUETOOTH, fpsType.isViaBluetooth());
    if (fpsType.isViaBluetooth()) {
      intent.putExtra(PARAM_IS_VIA_BLUETOOTH, true);
      String BtDeviceName =
        PeripheralsSettingsUtil.getFPSBTDeviceName(getContext());
      intent.putExtra("DEVICE_ID", BtDeviceName);
      intent.putExtra("DEVICE_MAC_ADDRESS",
          PeripheralsSettingsUtil.getDeviceAddress(getContext(),
              BtDeviceName));
    }
    try {
      mActivity.startActivityForResult(intent, controlId);
      mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_in);
    } catch (ActivityNotFoundException anfe) {
      Log.e("mPay", "Could not launch finger print intent", anfe);
      UXUtils.showMessage(getContext(), getContext().getString(R.string.no_fingerprint_modules));
    } catch (Exception ex) {
      Log.e("mPay", "Could not launch finger print intent", ex);
      UXUtils.showMessage(getContext(), "Error ::");
    }
  }


  /**
   * Reads the PID_DATA extra and parses it into PidData with Simple XML. It then builds auth data
   * from either the Base64 of the whole XML or the parsed Data value, depending on the host
   * screen. Any parse or build exception is shown as a message, leaving isBiometricScanned as it
   * was.
   */
  private void generateAuthDataFromRegistedDeviceData(Intent data, FPSType fpsType) {
    String pidData = null;
    if (data != null) {
      pidData = data.getStringExtra("PID_DATA");
      // the PID block is authentication material, so only its presence is logged
      Log.e("PID_DATA", pidData != null ? "PID data received" : "PID data missing");
    }

    if (pidData != null) {
      try {

        PidData pidDataObj =
            new Persister().read(PidData.class, pidData);
        // getLocalClassName gives the activity's class name without the application package
        // prefix, so only that one screen takes the Base64 branch.
        if (mActivity.getLocalClassName().equalsIgnoreCase(
            "ui.onboarding.agent.verifymobile.VerifyMobileActivity")) {
          // for onboarding the PID xml is sent Base64 encoded, with an xml declaration
          // prepended for every device type other than 6.
          String pidDataToSet =
              (fpsType.getType() != 6 ? "<?xml version=\"1.0\"?>" + pidData : pidData);
          AadhaarAuthData aadhaarAuthData =
              AuthUtil.createAuthDataForRegisteredDevices(mActivity, pidDataObj,
                  Base64.encodeToString(pidDataToSet.getBytes(), Base64.DEFAULT));
          setAadhaarAuthData(aadhaarAuthData);
        } else {
          fpsType.getType();

          AadhaarAuthData aadhaarAuthData =
              AuthUtil.createAuthDataForRegisteredDevices(mActivity, pidDataObj,
                  pidDataObj._Data.value);
          setAadhaarAuthData(aadhaarAuthData);
        }

        isBiometricScanned = true;

      } catch (Exception e) {
        UXUtils.showMessage(mActivity, "Exception throw :" + e.getMessage());
      }
    }
  }

  /**
   * Returns the view to the scan prompt and drops every captured value, so validate fails until a
   * new capture succeeds.
   */
  public void clearData() {
    fpsScanTextView.setVisibility(VISIBLE);
    showSuccessLayout.setVisibility(GONE);
    fingerPrintData = null;
    aadhaarAuthData = null;
    scannedBiometricsData = new ArrayList<>();
    isBiometricScanned = false;

  }

  public int getControlId() {
    return controlId;
  }

  /**
   * The host must forward every result here; other request codes and non-OK results change
   * nothing. The scanner type is re-read now, so the current setting picks the branch. On OK the
   * success layout is shown first and the prompt is restored if nothing usable came back.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    FPSType fpsDevice = PeripheralsSettingsUtil.getFPSDevice(getContext());
    if (requestCode == controlId) {
      if (resultCode == Activity.RESULT_OK) {
        fpsScanTextView.setVisibility(GONE);
        showSuccessLayout.setVisibility(VISIBLE);
        if (!fpsDevice.isRdService()) {
          scannedBiometricsData =
              (ArrayList<FingerPrintData>) data.getExtras().getSerializable(RESULT_BIOMETRICS);

          if (scannedBiometricsData != null && scannedBiometricsData.size() > 0) {
            showSuccessLayout.setVisibility(VISIBLE);
            // The same bios collection feeds both the stored Bios bytes and a separate builder for
            // the auth data.
            Collection<Auth.Bio> bios = converToBios(scannedBiometricsData);

            // serialize this bios.
            fingerPrintData = Auth.Bios.newBuilder().addAllBio(bios).build().toByteArray();
            // Generate authentication Data.
            Auth.Bios.Builder biosBuilder = Auth.Bios.newBuilder();
            biosBuilder.addAllBio(bios);
            X509Certificate cert = AuthUtil.readCert(getCertiFicateFromRaw());

            AadhaarAuthData aadhaarAuthData =
                AuthUtil.createAuthData(getContext(), biosBuilder.build(), null, cert, true);
            setAadhaarAuthData(aadhaarAuthData);

          } else {
            UXUtils.showMessage(getContext(), getContext().getString(R.string.something_went_wrong));
            fpsScanTextView.setVisibility(VISIBLE);
            showSuccessLayout.setVisibility(GONE);
          }
        } else {
          generateAuthDataFromRegistedDeviceData(data, fpsDevice);
          if (!isBiometricScanned) {
            fpsScanTextView.setVisibility(VISIBLE);
            showSuccessLayout.setVisibility(GONE);
          }
        }
      }
    }
  }

  /**
   * Maps each capture to a Bio with its bytes copied and its position taken by enum name. A
   * position string matching no Auth.Position constant makes valueOf throw
   * IllegalArgumentException. A null list gives an empty result.
   */
  private Collection<Auth.Bio> converToBios(ArrayList<FingerPrintData> dataList) {
    List<Auth.Bio> bioList = new ArrayList<Auth.Bio>();
    if (dataList != null) {
      for (FingerPrintData data : dataList) {
        bioList.add(
            Auth.Bio.newBuilder().setContent(ByteString.copyFrom(data.getBiometricData())).setPosh(
                Auth.Position.valueOf(data.getFingerPosition())).setType(
                isCaptureTypeFmr() ? Auth.BioType.FMR : Auth.BioType.FIR).build());
      }
    }
    return bioList;
  }

  private boolean isCaptureTypeFmr() {
    // Comparing from the literal side keeps a null action from throwing.
    if ("fmr".equals(action)) {
      return true;
    }
    return false;
  }

  /**
   * Fails when a non-registered-device capture list is empty or a registered-device capture has
   * not completed. On failure it turns the prompt red and shows a failure icon; success leaves the
   * prompt styling unchanged.
   */
  public boolean validate() {
    FPSType fpsDevice = PeripheralsSettingsUtil.getFPSDevice(getContext());
    if ((!fpsDevice.isRdService() && scannedBiometricsData.isEmpty()) ||
        ((fpsDevice.isRdService() && !isBiometricScanned))) {
      fpsScanTextView.setTextColor(getResources().getColor(R.color.common_red));
      fpsScanTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_fingerprint_failure_48px, 0,
          0);
      return false;
    }
    return true;
  }

  public String getFpsText() {
    return fpsScanTextView.getText().toString();
  }

  public void setFpsText(String text) {
    fpsScanTextView.setText(text);
  }

  public AadhaarAuthData getAadhaarAuthData() {
    return aadhaarAuthData;
  }

  /**
   * Also called internally after each successful capture, replacing any earlier auth data.
   */
  public void setAadhaarAuthData(AadhaarAuthData aadhaarAuthData) {
    this.aadhaarAuthData = aadhaarAuthData;
  }

  /**
   * Returns Adhaar verification xml string from PID data.
   */
  private String getXmlStringFromPid(PidData pidData) {
    // If serialization throws, a message is shown and whatever was written so far is returned,
    // which may be an empty string.
    Serializer serializer = new Persister();
    StringWriter writer = new StringWriter();
    try {
      serializer.write(pidData, writer);
    } catch (Exception e) {
      UXUtils.showMessage(mActivity, "Exception throw :" + e.getMessage());
    }
    return writer.toString();
  }
}
