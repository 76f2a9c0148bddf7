/*
 * Runs an Android fingerprint capture screen that has the user pick which finger positions to
 * scan, asks an external RD service app to capture them, and returns that app's result intent to
 * the caller. onCreate builds the layout and calls initFPS, which reads the launch extras and
 * starts a license request; the license result chooses demo data (loadSampleData) or the live
 * screen (loadScreen). loadScreen runs disableStep2 and then enableStep2, which sets up finger
 * selection or starts scanning at once, and startNextFingerScan leads into captureBiometric.
 * onActivityResult parses the returned PID or device XML with a Simple XML Persister. Scanner
 * type, environment codes, the two eKYC flags and the paired Bluetooth device list are static, so
 * every instance of this activity shares them.
 */
package in.dravivo.ui.biometric.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lantelio.device.abstraction.dto.FingerPrintData;

import in.dravivo.ui.R;
import in.dravivo.ui.biometric.component.activity.BiometricScannerImageView;
import in.dravivo.ui.biometric.peripherals.FPSType;
import in.dravivo.ui.biometric.utils.AuthUtil;
import in.dravivo.ui.biometric.utils.DeviceInfo;
import in.dravivo.ui.biometric.utils.PidData;
import in.dravivo.ui.utils.UXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simpleframework.xml.core.Persister;

import util.PreferenceUtil;

/**
 * Subclasses can change the layout through setLayout and the scanning steps through the protected
 * hooks, such as proceed and loadScreen.
 */
public class FingerPrintScanningActivity extends Activity {

	/**
	 * Capture type that also turns on the minutiae count in loadSampleData, when the useInnovatrix
	 * flag is set as well.
	 */
	protected static final String TYPE_FMR ="FMR";

	protected static final String TYPE_IMAGE ="IMAGE";

	protected static final String RIGHT_THUMB ="RIGHT_THUMB";

	protected static final String RIGHT_INDEX ="RIGHT_INDEX";

	protected static final String RIGHT_MIDDLE ="RIGHT_MIDDLE";

	protected static final String RIGHT_RING ="RIGHT_RING";

	/**
	 * Where a constant name and its string value differ, as here, only the value is stored, used
	 * as a map key and passed on in fingersForScan.
	 */
	protected static final String RIGHT_BABY ="RIGHT_LITTLE";

	protected static final String LEFT_THUMB ="LEFT_THUMB";

	protected static final String LEFT_INDEX ="LEFT_INDEX";

	protected static final String LEFT_MIDDLE ="LEFT_MIDDLE";


	protected static final String LEFT_RING ="LEFT_RING";


	protected static final String LEFT_BABY ="LEFT_LITTLE";

	/**
	 * Positions the user has picked, or that came from the intent, in scan order; enableStep2 and
	 * loadSampleData rebuild this list.
	 */
	protected ArrayList<String> selectedPositions;

	/**
	 * Maps each position string to the id of its overlay ImageView; the static block fills in all
	 * ten positions, and every findViewById lookup by position goes through this map.
	 */
	protected static Map<String, Integer> positionToImageOverlayMap = new HashMap<String, Integer>();

	/**
	 * Request code for the license activity; onActivityResult also handles 1 (device info) and 2
	 * (capture).
	 */
	public final static int MPAY_LICENSE_REQUEST_LOGIN =101;

	/**
	 * Status text colours, each holding a color resource id that setScanningStatusText turns into
	 * an actual colour through getResources.
	 */
	protected enum color {
		COLOR_BLUE(R.color.blue),
		COLOR_RED(android.R.color.holo_red_light),
		COLOR_GRAY(android.R.color.darker_gray);
		private int colorID;
		color(int colorID) {
			this.colorID = colorID;
		}
		/**
		 * Static accessor used by setScanningStatusText to get the resource id for a status
		 * colour.
		 */
		static int getColorId(color color) {
			return color.colorID;
		}
	}


	/**
	 * Broadcast action and extra names declared here for use by other classes; this class only
	 * uses INTENT_ACTION_GET_LICENSE_DATA itself.
	 */
	public static final String INTENT_ACTION_CONNECTED = "com.lantelio.ACTION_CONNECTED";
	public static final String INTENT_ACTION_DISCONNECTED = "com.lantelio.ACTION_DISCONNECTED";

	public static final String INTENT_ACTION_GET_LICENSE_DATA = "com.lantelio.GET_LICENSE_DATA";
	public static final String PARAM_DEVICE_NAME = "DEVICE_NAME";
	public static final String CUSTOM_USB_ATTACHED_BROADCAST = "com.lantelio.fingerprintscanner.USB_DEVICE_ATTACHED";


	/**
	 * Filled from the BIOMETRIC_SDK_LICENSE extra in initFPS.
	 */
	protected byte[] license;
	protected boolean isBestFingerKnown;
	protected int numOfFingers;
	protected boolean fpsCaptureInProgress;
	protected String[] fingersForScan;
	/**
	 * Capture data keyed by position string; getCurrentFingerPrintData creates entries on demand,
	 * and onImageOverlayClicked clears the map when a new selection is made.
	 */
	protected Map<String, FingerPrintData> scannedFingerDetails = new HashMap<String, FingerPrintData>();
	public static boolean wadhValueForRbl = false;
	/**
	 * Index into fingersForScan of the finger being scanned now; several methods declare a local
	 * with the same name, so those methods must use this.whichFinger to reach the field.
	 */
	protected int whichFinger = 0;
	protected String lastScannedFinger ="";
	protected TextView scanningStatus;
	protected ImageView fingerImageView;
	protected TextView fingerPrintHeader;
	protected BiometricScannerImageView biometricScannerImageView;
	private ImageView dummyImageView;
	protected ColorStateList origTextColor;
	protected Button proceedButton;
	protected boolean scanningInProgress = false;
	/**
	 * Passed into each new FingerPrintData and compared with TYPE_FMR when sample data is loaded.
	 */
	protected String captureType = TYPE_FMR;
	protected boolean useInnovatrix = false;
	protected boolean showTenFingerHand =false;

	/**
	 * Set from the FPS_TYPE extra in initFPS and read by captureBiometric and the capture result
	 * handler; because it is static, the most recently created instance decides it for all of
	 * them.
	 */
	public static FPSType fpsType;

	/**
	 * Replaced by the env_type extra of a successful license result; only the last two PID
	 * builders in captureBiometric use it, and the first three use envTypeForQA.
	 */
	public static String envType = "PP";

	public static String envTypeForQA="P";

	public static String envTypeStartek;

	/**
	 * Bluetooth devices found by GetPairedDevicesAsyncTask; the OK button of the device chooser
	 * picks from this list by spinner position.
	 */
	private static List mPairedDevices = new ArrayList();

	private ProgressDialog progressDialog;

	protected boolean isStep2Enabled = false;

	/**
	 * The successful RD service result intent; MainActionButtonClickListener returns it to the
	 * caller unchanged.
	 */
	private Intent fingerPrintIntentData;

	/**
	 * Loaded from preferences in initFPS; it selects which of the two fixed values
	 * captureBiometric sends in its PID options.
	 */
	public static boolean isRBLEkycFlow = false;

	/**
	 * Device id and MAC address come from intent extras, or from the Bluetooth chooser when the
	 * device is paired and no id was supplied.
	 */
	private String deviceId;

	private String deviceMacAddress;

	private String wadhForMantra;

	public static boolean isYBLEkycFlow;

	protected boolean isInDemoMode = false;

	static {

		// Builds the position-to-overlay map once per class load; every position constant has
		// exactly one entry.
		Map<String, Integer> imageMap = FingerPrintScanningActivity.positionToImageOverlayMap;
		imageMap.put(RIGHT_THUMB, R.id.right_thumb_overlay);
		imageMap.put(RIGHT_INDEX, R.id.right_index_overlay);
		imageMap.put(RIGHT_MIDDLE, R.id.right_middle_overlay);
		imageMap.put(RIGHT_RING, R.id.right_ring_overlay);
		imageMap.put(RIGHT_BABY, R.id.right_baby_overlay);
		imageMap.put(LEFT_THUMB, R.id.left_thumb_overlay);
		imageMap.put(LEFT_INDEX, R.id.left_index_overlay);
		imageMap.put(LEFT_MIDDLE, R.id.left_middle_overlay);
		imageMap.put(LEFT_RING, R.id.left_ring_overlay);
		imageMap.put(LEFT_BABY, R.id.left_baby_overlay);
	}

	/**
	 * Appends to the shared static list; the background task calls this once for each bonded
	 * device it finds.
	 */
	public static void addPairedDevice(BluetoothDevice device) {
		mPairedDevices.add(device);
	}

	/**
	 * Builds the PID options XML for the current scanner type and fingers, then launches the
	 * capture activity of that type's RD service with request code 2; the reply is handled in the
	 * case 2 branch of onActivityResult.
	 */
	private void captureBiometric() {

		String pidOption = null;

		// Two fixed values, chosen by isRBLEkycFlow; they are sent as given and nowhere
		// interpreted.
		final String wadh_val_rbl = "TF/lfPuh1n4ZY1xizYpqikIBm+gv65r51MFNek4uwNw=";
		final String wadh_val = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=";
		// Produces an attribute fragment of the form wadh="<value>" with a trailing space; only
		// the second and third scanner types take this fragment, while the first and fourth take
		// the bare value.
		String wady ="wadh=";
		String codeval;


		if(isRBLEkycFlow){
			wadhForMantra = wadh_val_rbl;
			wady += '\"'+wadh_val_rbl+'\"'+' ';
			codeval = wadh_val_rbl;
		}else{
			wadhForMantra = wadh_val;
			wady += '\"'+wadh_val+'\"'+' ';
			codeval = wadh_val;
		}
		try {
			// Attribute fragment format="0" followed by a space, which the same two builders
			// append to their options.
			String format = "format=\"" + "0" + '\"' + ' ';
			// Each scanner vendor expects its own PID options format
			if (fpsType == FPSType.TYPE_MANTRA) {
				// When fpsType matches none of the five branches, pidOption stays null and the
				// capture intent still carries that null.
				pidOption = AuthUtil.getPIDOptionsForMantra(numOfFingers, fingersForScan, envTypeForQA, deviceId, deviceMacAddress, wadhForMantra);
			} else if (fpsType == FPSType.TYPE_MORPHO) {
				pidOption = AuthUtil.getMorphoStartekPidOptions(fingersForScan, envTypeForQA, numOfFingers, wady, format);
			} else if (fpsType == FPSType.TYPE_STARTEK) {
				pidOption = AuthUtil.getStartekDevicePidOption(fingersForScan, envTypeForQA, numOfFingers, wady, format);
			} else if (fpsType == FPSType.TYPE_MAESTRO) {
				pidOption = AuthUtil.generatePidOptXmlForMaestro(fingersForScan, numOfFingers, envType, deviceId, deviceMacAddress, codeval);
			} else if (fpsType == FPSType.TYPE_EVOLUTE) {
				pidOption = AuthUtil.getInputData(fingersForScan, numOfFingers, envType, deviceId, deviceMacAddress);
			}

			try {
				// The capture action only asks whether any activity resolves it; the package is
				// pinned below, so the first package name of the scanner type decides which app
				// actually receives the request.
				Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
				final List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY);
				// The toast is only a warning; the code still goes on to call
				// startActivityForResult, and if no activity is found the
				// ActivityNotFoundException branch shows the install message.
				boolean isIntentSafe = activities.size() > 0;
				if(!isIntentSafe) {
					Toast.makeText(getApplicationContext(), "No RD Service Available",
							Toast.LENGTH_SHORT).show();
				}
				intent.setPackage(fpsType.getRdServicePkgName()[0]);
				intent.putExtra("PID_OPTIONS", pidOption);
				startActivityForResult(intent, 2);
			} catch(ActivityNotFoundException e) {
				UXUtils.showMessage(this, "Please install " + fpsType.getName()+" Rd Service Apk And Proceed");
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			android.util.Log.e("Error", e.toString());
		}
	}


	/**
	 * Requests device information with request code 1; this only happens after a capture reply
	 * with error 720 from the first scanner type, and the reply finishes this activity.
	 */
	private void getDeviceInfo() {

		try {
			Intent intent = new Intent();
			intent.setAction("in.gov.uidai.rdservice.fp.INFO");
			startActivityForResult(intent, 1);
		} catch (Exception e) {
			android.util.Log.e("Error", e.toString());
		}
	}

	/**
	 * Marks the first numOfFingers entries of fingersForScan as done after one successful capture,
	 * because a single RD service call covers every requested finger.
	 */
	private void enableProceedButton() {
		for (int i = 0; i < numOfFingers; i++) {

			String whichFinger = fingersForScan[i];
			ImageView fpImageView = (ImageView) findViewById(positionToImageOverlayMap.get(whichFinger));

			// Clearing the background resource first means the done drawable replaces the pressed
			// or default background rather than being layered on it.
			fpImageView.setBackgroundResource(0);
			fpImageView.setBackgroundResource(R.drawable.finger_select_done);
		}
		// MainActionButtonClickListener only returns a result when the button text equals
		// R.string.proceed ignoring case, so this literal has to keep matching that string.
		proceedButton.setEnabled(true);
		proceedButton.setTextColor(Color.parseColor("#FFFFFF"));
		proceedButton.setText("PROCEED");
	}


	public static List getPairedDevices() {
		return mPairedDevices;
	}

	/**
	 * The progress dialog cannot be cancelled by the user; showProgress replaces the default
	 * message only when a non-empty one is given.
	 */
	private void initProgress() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("please wait...");
	}

	/**
	 * Swaps in a new empty list instead of clearing the old one, so any reference taken earlier
	 * through getPairedDevices keeps its old contents.
	 */
	public static void resetPairedDevices() {
		mPairedDevices = null;
		mPairedDevices = new ArrayList();
	}

	// Reads the minutiae count from an FMR template ("FMR" header, count at byte 27)
	protected int computeMinutiaePoints(byte[] dataBytes) {
		// Returns -1 for null input, for input shorter than 28 bytes or for a wrong header. Byte
		// 27 is read as a signed Java byte, so 0x25 gives 37, while 0xC8 gives -56.
		int minutiae = -1;
		if ((dataBytes != null) && (dataBytes.length >= 28)) {
			byte b;
			if ((b = dataBytes[0]) == 70)
				if ((b = dataBytes[1]) == 77)
					if ((b = dataBytes[2]) == 82)
						minutiae = (int)dataBytes[27];
		}
		return minutiae;
	}

	/**
	 * Puts the screen into its initial state: step 2 is dimmed, finger overlays cannot be tapped,
	 * and the scanning status, divider and skip button are hidden. loadScreen always calls this
	 * before enableStep2.
	 */
	protected void disableStep2() {
		// Best-finger-known and best-finger-detection runs label the button "scan", while other
		// runs label it "proceed".
		boolean isBfdScan = getIntent().getBooleanExtra("IS_BEST_FINGER_KNOWN", false) || getIntent().getBooleanExtra("IS_BFD_SCAN", false);
		if(isBfdScan == true) {
			proceedButton.setText(R.string.scan);
		} else {
			proceedButton.setText(R.string.proceed);
		}
		TextView step2IconView = (TextView) findViewById(R.id.step2_iconview);
		step2IconView.setBackgroundColor(Color.parseColor("#26FFFFFF"));
		if(getIntent().getBooleanExtra("IS_AGENT_AUTH", false)) {
			step2IconView.setTextColor(Color.parseColor("#F201355c"));
		} else {
			step2IconView.setTextColor(Color.parseColor("#F2000000"));
		}
		TextView step2View = (TextView) findViewById(R.id.step2_textview);
		step2View.setTextColor(Color.parseColor("#26FFFFFF"));
		if (numOfFingers == 1) {
			step2View.setText(R.string.one_finger_suggestion_msg);
		} else {
			step2View.setText(getString(R.string.two_finger_suggestion_msg, String.valueOf(numOfFingers)));
		}
		TextView step2sub = (TextView) findViewById(R.id.step2_sub_textview);
		step2sub.setTextColor(Color.parseColor("#26FFFFFF"));
		// With the ten-finger hand every position can be chosen; otherwise only the six thumb,
		// index and middle positions are used, and both lists run from left little finger to right
		// little finger.
		String[] possibleFingers = null;
		if(showTenFingerHand)
		{
			((ImageView) findViewById(R.id.left_hand)).setImageResource(R.drawable.content_bfd_10_finger_left_disabled);
			((ImageView) findViewById(R.id.right_hand)).setImageResource(R.drawable.content_bfd_10_finger_right_disabled);
			possibleFingers = new String[]{LEFT_BABY, LEFT_RING, LEFT_MIDDLE, LEFT_INDEX, LEFT_THUMB, RIGHT_THUMB,
					RIGHT_INDEX, RIGHT_MIDDLE, RIGHT_RING, RIGHT_BABY};
		}
		else{
			((ImageView) findViewById(R.id.left_hand)).setImageResource(R.drawable.content_bfd_3_finger_left_disabled);
			((ImageView) findViewById(R.id.right_hand)).setImageResource(R.drawable.content_bfd_3_finger_right_disabled);
			possibleFingers = new String[] { LEFT_MIDDLE, LEFT_INDEX, LEFT_THUMB, RIGHT_THUMB,
					RIGHT_INDEX, RIGHT_MIDDLE };
		}

		// Removing the listeners means taps do nothing until enableStep2 adds them back.
		for (int i = 0; i < possibleFingers.length; i++) {
			ImageView overlay = (ImageView) findViewById(positionToImageOverlayMap.get(possibleFingers[i]));
			overlay.setBackgroundColor(Color.TRANSPARENT);
			overlay.setOnClickListener(null);
		}
		findViewById(R.id.scanning_status).setVisibility(View.GONE);
		findViewById(R.id.divider).setVisibility(View.GONE);
		findViewById(R.id.skip).setVisibility(View.GONE);
	}

	/**
	 * Turns on the finger selection step. It brings back the overlays, works out the selected
	 * positions from the intent, restores earlier captures, and then either starts scanning at
	 * once or waits for the user to finish selecting fingers through onImageOverlayClicked.
	 */
	public void enableStep2() {
		TextView step2IconView = (TextView) findViewById(R.id.step2_iconview);
		step2IconView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		step2IconView.setTextColor(Color.parseColor("#D8000000"));
		TextView step2View = (TextView) findViewById(R.id.step2_textview);
		step2View.setTextColor(Color.parseColor("#FFFFFF"));
		TextView step2sub = (TextView) findViewById(R.id.step2_sub_textview);
		step2sub.setTextColor(Color.parseColor("#72ffffff"));
		// In best-finger-detection mode overlays get no click listener, because every available
		// position is scanned.
		boolean isBfdScan = getIntent().getBooleanExtra("IS_BFD_SCAN", false);
		String[] possibleFingers = null;
		if(showTenFingerHand){
			((ImageView) findViewById(R.id.left_hand)).setImageResource(R.drawable.content_bfd_10_finger_left_inprogress);
			((ImageView) findViewById(R.id.right_hand)).setImageResource(R.drawable.content_bfd_10_finger_right_inprogress);
			possibleFingers = new String[]{LEFT_BABY, LEFT_RING, LEFT_MIDDLE, LEFT_INDEX, LEFT_THUMB, RIGHT_THUMB,
					RIGHT_INDEX, RIGHT_MIDDLE, RIGHT_RING, RIGHT_BABY};
		}
		else{
			((ImageView) findViewById(R.id.left_hand)).setImageResource(R.drawable.content_bfd_3_finger_left_inprogress);
			((ImageView) findViewById(R.id.right_hand)).setImageResource(R.drawable.content_bfd_3_finger_right_inprogress);
			possibleFingers = new String[] { LEFT_MIDDLE, LEFT_INDEX, LEFT_THUMB, RIGHT_THUMB,
					RIGHT_INDEX, RIGHT_MIDDLE };
		}
		for (int i = 0; i < possibleFingers.length; i++) {
			ImageView overlay = (ImageView) findViewById(positionToImageOverlayMap.get(possibleFingers[i]));
			overlay.setImageResource(R.drawable.finger_select_default);
			if(!isBfdScan) {
				overlay.setOnClickListener(new ImageOverlayClickListener());
			}
		}
		// Started fresh here, so a selection made before is replaced by whatever this call works
		// out.
		selectedPositions = new ArrayList<String>();
		boolean isOneFingerSelected = false;
		// Copies the given best fingers in order up to the first null entry. For example, with
		// length 3 and a null at index 1, the message asks for 2 more fingers and no scan starts.
		if(isBestFingerKnown){
			selectedPositions.clear();
			int i = 0;
			for(i = 0; i < fingersForScan.length; i++){
				if(i < fingersForScan.length) {
					if (!(fingersForScan[i] == null)) {
						selectedPositions.add(fingersForScan[i]);
						ImageView imageView = (ImageView) findViewById(positionToImageOverlayMap.get(fingersForScan[i]));
						imageView.setBackgroundResource(R.drawable.finger_select_pressed);
						isOneFingerSelected = true;
					}else{
						step2View.setText(getString(R.string.select_finger, ""+ (fingersForScan.length - i)));
						isOneFingerSelected = false;
						break;
					}
				}
			}
			// Only reached when every entry was non-null, because a null entry sets this flag back
			// to false before leaving the loop.
			if(isOneFingerSelected){
				step2View.setText(R.string.start_scan_best_fp);
				proceedButton.setEnabled(true);
				proceedButton.setTextColor(Color.parseColor("#ffffff"));
			}
		}

		// Restores earlier captures from the BIOMETRICS and WHICH_FINGERS extras by matching
		// indexes, marks those positions done, and moves this.whichFinger to where scanning should
		// go on.
		if (getIntent().getSerializableExtra("BIOMETRICS") != null) {
			ArrayList<FingerPrintData> arrayList = (ArrayList<FingerPrintData>)getIntent().getSerializableExtra("BIOMETRICS");
			ArrayList<String> whichFingersScanned = getIntent().getStringArrayListExtra("WHICH_FINGERS");
			if(whichFingersScanned != null && whichFingersScanned.size() > 0 ) {
				if(arrayList != null && arrayList.size() > 0) {
					boolean whichFingerSet = false;
					for (int fingerIndex = 0; fingerIndex < arrayList.size(); fingerIndex++) {
						String whichFinger = whichFingersScanned.get(fingerIndex);
						scannedFingerDetails.put(whichFinger, arrayList.get(fingerIndex));
						fingerImageView = (ImageView) findViewById(positionToImageOverlayMap.get(whichFinger));
						fingerImageView.setBackgroundResource(0);
						fingerImageView.setBackgroundResource(R.drawable.finger_select_done);
						// Resumes at the first restored finger that does not match the selection
						// at the same index; when they do match, it moves forward while fingers
						// remain. Example: selected [A, B, C] with A restored gives whichFinger 1,
						// so scanning continues at B.
						if (whichFingerSet == false && !whichFinger.equals(selectedPositions.get(fingerIndex))) {
							whichFingerSet = true;
							this.whichFinger = fingerIndex;
						} else if(fingersForScan.length > this.whichFinger + 1) {
							this.whichFinger = this.whichFinger + 1;
						}
					}
				}
			}
		}
		// Best-finger-detection mode scans every available position (six or ten), adding them
		// after any positions already chosen.
		if(isBfdScan) {
			fingersForScan = possibleFingers;
			for(int i = 0; i< fingersForScan.length ;i++){
				selectedPositions.add(fingersForScan[i]);
			}
			step2View.setText(R.string.start_scan);
			proceedButton.setEnabled(true);
			proceedButton.setTextColor(Color.parseColor("#ffffff"));
		}
		// Set here and nowhere else, and never cleared afterwards.
		isStep2Enabled = true;
		// When the fingers are already known, the button is locked and the first capture starts
		// right away; otherwise the status stays hidden until the selection is complete.
		if((isBestFingerKnown && isOneFingerSelected) || isBfdScan){
			proceedButton.setEnabled(false);
			proceedButton.setTextColor(Color.parseColor("#24ffffff"));
			proceedButton.setText(R.string.proceed);
			scanningStatus.setVisibility(View.VISIBLE);
			startNextFingerScan();
		}else {
			scanningStatus.setVisibility(View.INVISIBLE);
		}
	}


	/**
	 * Every exit, including forceFinishActivity and the back arrow, goes through this method and
	 * gets the slide-out animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_out, R.anim.push_right_out);
	}

	/**
	 * Ends the activity with the given result code and puts the message in the failure_reason
	 * extra.
	 */
	public void forceFinishActivity(int result, String msg) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("failure_reason", msg);
		setResult(result, returnIntent);
		finish();
	}

	/**
	 * Creates each position's FingerPrintData the first time it is asked for and caches it, so
	 * later calls for the same position return the same object.
	 */
	public FingerPrintData getCurrentFingerPrintData(String whichFinger) {
		if (scannedFingerDetails.get(whichFinger) == null) {
			FingerPrintData fingerPrintData = new FingerPrintData(whichFinger, captureType);
			fingerPrintData.e("UPEK");
			fingerPrintData.c(getExtracterName());
			scannedFingerDetails.put(whichFinger, fingerPrintData);
		}
		return scannedFingerDetails.get(whichFinger);
	}

	/**
	 * Chooses between two extractor names depending on useInnovatrix; nothing in this class sets
	 * that field to true.
	 */
	public String getExtracterName() {
		return useInnovatrix ? "Innovatrics" : "DigitalPersona";
	}

	public void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Reads the launch extras, sets up the action bar and the proceed button, may open the
	 * Bluetooth device chooser, and finally requests license data; the rest of the screen is set
	 * up when that request returns.
	 */
	protected void initFPS() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(true);
		getActionBar().setIcon(android.R.color.transparent);

		TextView textProgress = (TextView) findViewById(R.id.which);
		proceedButton = (Button) findViewById(R.id.proceed);
		fingerPrintHeader = (TextView) findViewById(R.id.which);

		// BEST_FINGERS may be missing, so fingersForScan can be null until loadSampleData, the
		// selection step or best-finger-detection mode fills it.
		fingersForScan = getIntent().getStringArrayExtra("BEST_FINGERS");
		license = getIntent().getByteArrayExtra("BIOMETRIC_SDK_LICENSE");
		isBestFingerKnown = getIntent().getBooleanExtra("IS_BEST_FINGER_KNOWN",
				false);
		numOfFingers = getIntent().getIntExtra("NUM_BIOMETRICS_TO_CAPTURE", 1);

		deviceId = getIntent().getStringExtra("DEVICE_ID");
		deviceMacAddress = getIntent().getStringExtra("DEVICE_MAC_ADDRESS");

		boolean isDevicePaired = false;
		isDevicePaired = getIntent().getBooleanExtra("IS_VIA_BT",
				false);

		fpsType = (FPSType) getIntent().getSerializableExtra("FPS_TYPE");

		getActionBar().setTitle(R.string.biometric_authentication);
		textProgress.setText(R.string.retailer);
		textProgress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.customer, 0, 0, 0);

		if ((getIntent() != null) && (getIntent().getExtras() != null)) {
			showTenFingerHand =getIntent().getBooleanExtra("SHOW_TEN_FINGER_HAND", false);
		}
		// The chooser is only offered when the scanner is reached over Bluetooth and no DEVICE_ID
		// extra was given; it fills deviceId and deviceMacAddress.
		if(isDevicePaired && TextUtils.isEmpty(deviceId)){
			showDeviceChooserDialog(this, null, 0);
		}
		// Both eKYC flags are static and read again from preferences every time this method runs.
		isYBLEkycFlow = PreferenceUtil.getBoolean(this, "IS_YBL_EKYC");
		isRBLEkycFlow = PreferenceUtil.getBoolean(this, "RBL_EKYC");
		proceedButton.setEnabled(false);
		proceedButton.setTextColor(Color.parseColor("#24ffffff"));
		proceedButton.setOnClickListener(new MainActionButtonClickListener());
		// Live scanning only starts from the license result, unless the license activity cannot be
		// launched, in which case loadScreen runs at once.
		launchLicenseActivity(MPAY_LICENSE_REQUEST_LOGIN);
	}

	protected void launchLicenseActivity(int requestId) {
		Intent intent = new Intent(INTENT_ACTION_GET_LICENSE_DATA);
		try {
			startActivityForResult(intent, requestId);
		} catch (Exception e) {
			loadScreen();
		}
	}

	/**
	 * Demo path: assigns every selected position an entry with an empty sample array, then enables
	 * proceed without using the RD service.
	 */
	protected void loadSampleData(String sampleData) {
		isInDemoMode = true;
		String[] possibleFingers = null;
		boolean isBfdScan = getIntent().getBooleanExtra("IS_BFD_SCAN", false);
		if(showTenFingerHand) {
			possibleFingers = new String[]{LEFT_BABY, LEFT_RING, LEFT_MIDDLE, LEFT_INDEX, LEFT_THUMB, RIGHT_THUMB,
					RIGHT_INDEX, RIGHT_MIDDLE, RIGHT_RING, RIGHT_BABY};
		}else{
			possibleFingers = new String[]{LEFT_MIDDLE, LEFT_INDEX, LEFT_THUMB, RIGHT_THUMB,
					RIGHT_INDEX, RIGHT_MIDDLE};
		}
		selectedPositions = new ArrayList<String>();
		selectedPositions.clear();
		if (getIntent().getBooleanExtra("IS_BEST_FINGER_KNOWN", false)) {
			proceedButton.setEnabled(true);
			proceedButton.setTextColor(Color.parseColor("#ffffff"));
		}
		if(isBfdScan){
			fingersForScan = possibleFingers;
			proceedButton.setEnabled(true);
			proceedButton.setTextColor(Color.parseColor("#ffffff"));
		}
		// When no fingers were given, takes the first NUM_BIOMETRICS_TO_CAPTURE positions from the
		// layout list; for example, 2 with the six-finger layout gives LEFT_MIDDLE and LEFT_INDEX.
		// A count larger than the list would run past its end.
		if(fingersForScan == null){
			int numberOfFingers = getIntent().getIntExtra("NUM_BIOMETRICS_TO_CAPTURE",1);
			fingersForScan = new String[numberOfFingers];
			for (int i = 0; i < numberOfFingers; i++) {
				fingersForScan[i] = possibleFingers[i];
			}
		}
		for(int i = 0; i< fingersForScan.length ;i++){
			selectedPositions.add(fingersForScan[i]);
		}
		for (String whichFinger : selectedPositions) {
			FingerPrintData fpData = getCurrentFingerPrintData(whichFinger);
			byte[] sampleBytesData = new byte[0];

			// The sample array is empty, so computeMinutiaePoints returns -1 whenever the flag and
			// FMR condition is true; otherwise 0 is passed.
			fpData.d("PROPRIETARY", 99, sampleBytesData,
					(this.useInnovatrix) && (TYPE_FMR.equals(this.captureType)) ? computeMinutiaePoints(sampleBytesData) : 0);
		}
		proceedButton.setEnabled(true);
		proceedButton.setTextColor(Color.parseColor("#ffffff"));
		proceedButton.setText(R.string.proceed);
	}

	/**
	 * Binds the status views and wires the skip button; the order disableStep2 then enableStep2
	 * resets the screen before the selection state is applied.
	 */
	protected void loadScreen() {
		scanningStatus = (TextView) findViewById(R.id.scanning_status);
		biometricScannerImageView = (BiometricScannerImageView) findViewById(R.id.fingerprint_graphic_anime);
		origTextColor = scanningStatus.getTextColors();
		if(showTenFingerHand) {
			((ImageView) findViewById(R.id.left_hand)).setImageResource(R.drawable.content_bfd_10_finger_left_disabled);
			((ImageView) findViewById(R.id.right_hand)).setImageResource(R.drawable.content_bfd_10_finger_right_disabled);
		}
		disableStep2();
		Button skipButton = (Button) findViewById(R.id.skip);
		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Marks the current finger as skipped and moves on; once the index passes the last
				// finger, startNextFingerScan calls scanComplete.
				String skippedFinger = fingersForScan[whichFinger];
				fingerImageView = (ImageView) findViewById(positionToImageOverlayMap.get(skippedFinger));
				fingerImageView.setBackgroundResource(0);
				fingerImageView.setBackgroundResource(R.drawable.finger_select_skipped);
				whichFinger++;
				startNextFingerScan();
			}
		});
		findViewById(R.id.license_indicator).setVisibility(View.INVISIBLE);
		enableStep2();
	}

	/**
	 * Handles replies to request codes 101 (license), 1 (device info) and 2 (capture). A license
	 * reply that is not RESULT_OK does nothing, so the screen stays in its initial state.
	 */
	@Override
	protected void onActivityResult(int requestId, int result, Intent data) {

		switch (requestId) {
			case MPAY_LICENSE_REQUEST_LOGIN:
				if (result == RESULT_OK) {
					String sampleBio = data.getStringExtra("sample_bio");
					// Overwrites the static environment used by two of the PID builders, and sets
					// it to null if the reply has no env_type.
					envType = data.getStringExtra("env_type");
					if (!TextUtils.isEmpty(sampleBio)) {
						loadSampleData(sampleBio);
					}else{
						loadScreen();
					}
				}
				break;
			// Either branch finishes this activity; the DeviceInfo object is parsed, but only a
			// successful parse leads to the success message.
			case 1:

				if (result == RESULT_OK) {
					if (data !=null) {
						try {
							String deviceInfo = data.getStringExtra("DEVICE_INFO");
							String rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO");
							if(deviceInfo!=null){
								Persister persister = new Persister();
								DeviceInfo deviceInfoObj = persister.read(DeviceInfo.class, deviceInfo);
								UXUtils.showMessage(getApplicationContext(), "Device initialised successfully. Please try again.");
								finish();
							}
							else {
								UXUtils.showMessage(getApplicationContext(), "Couldn't retrieve device information");
								finish();
							}
						} catch (Exception e) {
							android.util.Log.e("Error", "Error while deserialze device info", e);
						}
					}
				}
				break;
			case 2:

				if (result == RESULT_OK) {
					if (data !=null) {
						try {
							String pidData = data.getStringExtra("PID_DATA");
							if(pidData!=null){
								Persister persister = new Persister();
								PidData pidDataObj = persister.read(PidData.class, pidData);
								if(pidDataObj != null) {
									// Error code "0" means success: the whole result intent is
									// kept for the proceed button, and all requested fingers are
									// marked done.
									if (pidDataObj._Resp.errCode.equals("0")) {
										fingerPrintIntentData = data;
										enableProceedButton();
									} else {
										// Error 720 from the first scanner type asks the RD
										// service for device info instead of finishing; the device
										// info reply then finishes the activity.
										if (pidDataObj._Resp.errCode.equals("720") && fpsType.equals(FPSType.TYPE_MANTRA)) {
											String extraErrorMessage = "";
											if (pidDataObj._Resp.errInfo != null) {
												extraErrorMessage = "-" + pidDataObj._Resp.errInfo;
											}
											UXUtils.showMessage(this.getApplicationContext(), "Error "+pidDataObj._Resp.errCode + extraErrorMessage + ", Biometric capture failed.");
											getDeviceInfo();
										} else {
											String extraErrorMessage = "";
											if (pidDataObj._Resp.errInfo != null) {
												extraErrorMessage = "-" + pidDataObj._Resp.errInfo;
											}
											UXUtils.showMessage(this.getApplicationContext(), "Error "+pidDataObj._Resp.errCode + extraErrorMessage + ", Biometric capture failed.");
											finish();
										}
									}
								}
							}
						} catch (Exception e) {
							// Parse failures keep the activity open; an empty reply document gets
							// a reconnect hint, and any other failure shows the exception message.
							android.util.Log.e("Error", "Error while deserialize pid data", e);
							if(e.getMessage().equalsIgnoreCase("Document has no root element")) {
								UXUtils.showMessage(this.getApplicationContext(), "Please reconnect the device and try again");
							} else {
								UXUtils.showMessage(this.getApplicationContext(), e.getMessage());
							}
						}
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * The theme is set before setLayout, and initProgress runs before initFPS so that the device
	 * chooser's task can show the progress dialog.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.translucentTheme);
		setLayout();
		dummyImageView = new ImageView(this);
		initProgress();
		initFPS();
	}

	/**
	 * Toggles a position using the view tag, which has to be the position string because it is
	 * looked up in positionToImageOverlayMap.
	 */
	protected void onImageOverlayClicked(View view) {
		int numOfFingersToSelect = getIntent().getIntExtra("NUM_BIOMETRICS_TO_CAPTURE", 1);
		if (selectedPositions.contains(view.getTag())) {
			selectedPositions.remove(view.getTag());
			view.setBackgroundResource(R.drawable.finger_select_default);
		} else {
			// When the selection is full, the most recent pick is replaced. For example, with two
			// needed and [A, B] chosen, tapping C gives [A, C].
			if(selectedPositions.size() >= numOfFingersToSelect){
				String positionToRemove = selectedPositions.get(selectedPositions.size()-1);
				ImageView imageView = (ImageView) findViewById(positionToImageOverlayMap.get(positionToRemove));
				imageView.setBackgroundResource(R.drawable.finger_select_default);
				selectedPositions.remove(selectedPositions.size()-1);
			}
			selectedPositions.add((String) view.getTag());
			view.setBackgroundResource(R.drawable.finger_select_pressed);
		}
		// A full selection becomes the scan list, and earlier captures are dropped; with
		// isBestFingerKnown set, enableStep2 then starts scanning immediately.
		if(selectedPositions.size() == numOfFingersToSelect) {
			fingersForScan = selectedPositions.toArray(new String[selectedPositions.size()]);
			scanningInProgress = true;
			whichFinger = 0;
			isBestFingerKnown = true;
			scannedFingerDetails.clear();
			enableStep2();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Hook that is called for each finger scan; by default it launches the RD service capture.
	 */
	protected void proceed() {
		captureBiometric();
	}

	/**
	 * Resets the index for a later run, locks the skip button and shows the success hand images;
	 * the proceed button is enabled but only returns a result if its text matches
	 * R.string.proceed.
	 */
	protected void scanComplete() {
		whichFinger = 0;
		scanningInProgress = false;
		proceedButton.setEnabled(true);
		proceedButton.setTextColor(Color.parseColor("#ffffff"));
		((TextView) findViewById(R.id.skip)).setTextColor(Color.parseColor("#24ffffff"));
		findViewById(R.id.skip).setEnabled(false);
		if(showTenFingerHand) {
			((ImageView) findViewById(R.id.left_hand)).setImageResource(R.drawable.content_bfd_10_finger_left_success);
			((ImageView) findViewById(R.id.right_hand)).setImageResource(R.drawable.content_bfd_10_finger_right_success);
		}else{
			((ImageView) findViewById(R.id.left_hand)).setImageResource(R.drawable.content_bfd_3_finger_left_success);
			((ImageView) findViewById(R.id.right_hand)).setImageResource(R.drawable.content_bfd_3_finger_right_success);
		}

	}

	/**
	 * Records the position at the index and, when it is a real position rather than empty or the
	 * generic finger string, shows skip and points fingerImageView at its overlay.
	 */
	protected void setFingerDetails(int fingerIndex) {
		String whichFinger = "";
		if(fingersForScan != null) {
			whichFinger = fingersForScan[fingerIndex];
			lastScannedFinger = whichFinger;
		}
		if (!whichFinger.equals("") && !whichFinger.equals(getString(R.string.finger))) {
			findViewById(R.id.divider).setVisibility(View.VISIBLE);
			findViewById(R.id.skip).setVisibility(View.VISIBLE);
			fingerImageView = (ImageView) findViewById(positionToImageOverlayMap.get(whichFinger));
		} else {
			findViewById(R.id.skip).setVisibility(View.GONE);
			findViewById(R.id.divider).setVisibility(View.GONE);
		}
	}


	public void setLayout() {
		setContentView(R.layout.bio_fp_scanner_layout);
	}

	protected void setScanningStatusText(String statusMsg, color scanStatus) {
		scanningStatus.setText(statusMsg);
		scanningStatus.setTextColor(getResources().getColor(color.getColorId(scanStatus)));
	}

	/**
	 * Builds the chooser dialog but does not show it; GetPairedDevicesAsyncTask shows it only
	 * after it finds at least one bonded device, and otherwise it offers Bluetooth settings
	 * instead.
	 */
	public void showDeviceChooserDialog(final Activity mActivity, String deviceId, int i) {

		final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
		dialog.setTitle(R.string.enter_device_details);
		dialog.setContentView(R.layout.dialog_enter_device_details);
		dialog.setCancelable(false);

		Button btnOk = (Button) dialog.findViewById(R.id.done);
		btnOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int position = ((Spinner)dialog.findViewById(R.id.devices)).getSelectedItemPosition();
				// The spinner position lines up with the shared device list, because both are
				// filled in the same loop over bonded devices.
				BluetoothDevice selectedDevice = (BluetoothDevice)getPairedDevices().get(position);
				String deviceName = selectedDevice.getName();
				if (!TextUtils.isEmpty(deviceName)) {
					// Stores the Bluetooth name as the device id and its address as the MAC, which
					// captureBiometric passes to several PID builders.
					setDeviceId(FingerPrintScanningActivity.this, deviceName);
					setDeviceMacAddress(FingerPrintScanningActivity.this, selectedDevice.getAddress());
					dialog.dismiss();
				} else {
					Toast.makeText(mActivity, "Enter a valid Device ID!", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Cancelling closes the dialog and also finishes the activity that owns it.
		Button btnCancel = (Button) dialog.findViewById(R.id.cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(mActivity, "No Device Details found!", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
				mActivity.finish();
			}
		});

		new GetPairedDevicesAsyncTask(mActivity, dialog).execute();
	}

	public void showProgress() {
		showProgress(null);
	}

	class ImageOverlayClickListener implements View.OnClickListener {

		public void onClick(final View view) {
			onImageOverlayClicked(view);
		}
	}

	/**
	 * Returns the stored capture result only when the button shows the proceed text; in the scan
	 * state a tap does nothing here.
	 */
	class MainActionButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			Button proceedButton = (Button) view;
			if(proceedButton.getText().toString().equalsIgnoreCase(getString(R.string.proceed))) {
				setResult(RESULT_OK, getFingerPrintIntentData(FingerPrintScanningActivity.this));
				finish();
			}
		}
	}

	/**
	 * Scans the finger at this.whichFinger, locking the proceed button during the capture; when
	 * the index has reached or passed the end, or there is no list, it completes the scan.
	 */
	protected void startNextFingerScan() {
		if(fingersForScan != null && whichFinger < fingersForScan.length) {
			lastScannedFinger = fingersForScan[whichFinger];
			proceedButton.setEnabled(false);
			proceedButton.setTextColor(Color.parseColor("#24ffffff"));
			setFingerDetails(whichFinger);
			proceed();
		} else {
			scanComplete();
		}
	}

	/**
	 * Reads the bonded Bluetooth devices off the UI thread and then fills the chooser dialog's
	 * spinner, or offers Bluetooth settings when none are found.
	 */
	public class GetPairedDevicesAsyncTask extends AsyncTask<Void, Void, String> {

		private Activity mActivity;
		private Dialog mDialog;
		private List devices;

		public GetPairedDevicesAsyncTask(Activity activity, Dialog dialog) {
			mDialog = dialog;
			mActivity = activity;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			showProgress("Please wait. getting the list of Paired Devices...");
			getPairedDevices().clear();
		}

		/**
		 * Returns "done" only when at least one bonded device was recorded; onPostExecute uses
		 * that exact string to decide between the chooser and the alert.
		 */
		@Override
		protected String doInBackground(Void... params)
		{
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			// enable() only starts switching the adapter on, so the short sleep gives it time
			// before the bonded devices are read.
			if (!adapter.isEnabled()) {
				adapter.enable();
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
			}
			Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
			// Rebuilds the shared list here while the names list is filled in the same order,
			// which keeps spinner positions and device indexes lined up.
			FingerPrintScanningActivity.resetPairedDevices();
			if (pairedDevices.size() > 0) {

				devices = new ArrayList();
				for (BluetoothDevice device : pairedDevices) {
					String deviceBTName = device.getName();
					Log.d("Acme FPS", "deviceBTName: " + deviceBTName);
					addPairedDevice(device);
					devices.add(deviceBTName);
				}
				if (getPairedDevices().size() > 0) {
					return "done";
				}
			}
			return "Please pair with the printer device.";
		}

		@Override
		protected void onPostExecute(String result)
		{
			hideProgress();
			// Either way the progress dialog is already hidden; on the failure path both alert
			// buttons finish the activity.
			if (result.equals("done")) {
				((Spinner) mDialog.findViewById(R.id.devices)).setAdapter(new ArrayAdapter(mActivity, R.layout.spinner_item, devices));
				mDialog.show();
			}
			else {
				Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, AlertDialog.THEME_HOLO_LIGHT);
				builder.setTitle("No Paired Device");
				builder.setMessage(result);
				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialogInterface, int i)
					{
						Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
						mActivity.startActivity(intent);
						mActivity.finish();
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialogInterface, int i)
					{
						mActivity.finish();
					}
				});
				builder.show();
			}
		}
	}

	/**
	 * Does nothing when the dialog is already showing, so a second call cannot change the message
	 * while it is shown.
	 */
	public void showProgress(String msg) {
		if (progressDialog != null && !progressDialog.isShowing()) {
			if (!TextUtils.isEmpty(msg)) {
				progressDialog.setMessage(msg);
			}
			progressDialog.show();
		}
	}

	/**
	 * Static accessors used by the inner listener classes to read or set the private fields of the
	 * given instance.
	 */
	private static Intent getFingerPrintIntentData(FingerPrintScanningActivity activity) {
		return activity.fingerPrintIntentData;
	}

	private static void setDeviceId(FingerPrintScanningActivity activity, String deviceId) {
		activity.deviceId = deviceId;
	}

	private static void setDeviceMacAddress(FingerPrintScanningActivity activity, String deviceMacAddress) {
		activity.deviceMacAddress = deviceMacAddress;
	}
}
