package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.onboarding.Flow.answer;
import static in.dravivo.leadrapp.ui.onboarding.Flow.started;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Date;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.ui.core.DatePickerView;
import in.dravivo.ui.photo_control.PanCropImageActivity;

/** J15: from the upgrade hub's KYC step, a PAN card photo is cropped, its details confirmed and uploaded; proceeding without Aadhaar is refused. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    @Test
    public void panUploadedAadhaarStillNeeded() throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        String agentId = Flow.newLead(server, "9876500001");
        Activity hub = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(),
                in.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity.class).putExtra("key_mobile_number", agentId));
        await(() -> ((TextView) hub.findViewById(R.id.s)).getText().length() > 0);
        hub.findViewById(R.id.d).performClick();
        Activity kyc = AppStartTest.start(started(hub));

        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "Camera";
        shadowOf(kyc.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        kyc.findViewById(R.id.pan_card).performClick();
        Intent adviceRequest = started(kyc);
        Activity advice = AppStartTest.start(adviceRequest);
        advice.findViewById(R.id.btn_done).performClick();
        answer(kyc, adviceRequest, advice);
        Intent camera = started(kyc);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(kyc.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(kyc).receiveResult(camera, Activity.RESULT_OK, null);

        Intent confirmRequest = started(kyc);
        Activity confirm = AppStartTest.start(confirmRequest);
        Intent cropRequest = started(confirm);
        PanCropImageActivity crop = (PanCropImageActivity) AppStartTest.start(cropRequest);
        crop.cropImage(null);
        answer(confirm, cropRequest, crop);
        confirm.findViewById(R.id.et_full_name).performClick();
        Intent nameRequest = started(confirm);
        Activity name = AppStartTest.start(nameRequest);
        ((TextView) name.findViewById(R.id.et_first_name)).setText("Meena");
        ((TextView) name.findViewById(R.id.et_last_name)).setText("Das");
        name.findViewById(R.id.submit_button).performClick();
        answer(confirm, nameRequest, name);
        ((DatePickerView) confirm.findViewById(R.id.et_date_of_birth)).setDate(new Date(631195200000L));
        ((TextView) confirm.findViewById(R.id.et_pan_number)).setText("ABCPD1234K");
        ((TextView) confirm.findViewById(R.id.et_father_name)).setText("Ravi Das");
        confirm.findViewById(R.id.material_button).performClick();
        answer(kyc, confirmRequest, confirm);

        TextView pan = kyc.findViewById(R.id.pan_number_text);
        await(() -> pan.getText().length() > 0);
        assertEquals("ABCPD1234K", pan.getText().toString());
        assertTrue(((TextView) kyc.findViewById(R.id.pan_details_text)).getText().toString().endsWith("Das\t\t\u2022\t\t01/01/1990"));

        kyc.findViewById(R.id.proceed_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoggedIn.texts(kyc).contains(kyc.getString(R.string.add_aadhaar_details)));
    }
}
