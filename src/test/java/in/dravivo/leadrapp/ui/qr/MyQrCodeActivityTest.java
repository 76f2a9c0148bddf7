/*
 * Drives the logged-in home screen of the account 9000000001 against a local backend, opens the
 * profile's QR entry and reads the QR image back with ZXing, so the test checks the encoded
 * payload and not just the labels. A new server is started before each test and stopped after it.
 */
package in.dravivo.leadrapp.ui.qr;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.FromHome;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;

/** The profile's QR entry shows the wallet QR (the UPI address of the agent's VAN) with the shop's name and the agent's number. */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void profileShowsTheWalletQrCode() throws Exception {
        HomeActivity home = FromHome.open(server, "9000000001", "1357", "DEVICE-RETAILER-1");
        FromHome.tab(home, "My Profile");
        // Blocks until the "VAN" preference is non-null, so the QR entry is tapped only after that
        // value exists.
        HomeSession.await(() -> util.PreferenceUtil.getString(home, "VAN") != null);
        LoggedIn.click(home, R.id.qr_code);
        // Robolectric only records the intent that home started, so the next screen has to be
        // launched here explicitly.
        Activity screen = AppStartTest.start(FromHome.next(home));
        String shown = LoggedIn.texts(screen);
        assertTrue(shown, shown.contains("Ravi Mobile Store") && shown.contains("9000000001"));
        LoggedIn.reach(screen.findViewById(R.id.tvCustomerName));
        ImageView qr = (ImageView) LoggedIn.reach(screen.findViewById(R.id.ivQRCode));

        // The cast needs a BitmapDrawable; any other drawable throws ClassCastException and fails
        // the test.
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // ZXing's luminance source takes one ARGB int per pixel. Passing a stride equal to the
        // width packs the rows with no gap.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // decode throws NotFoundException when no QR code is found in the binarized image, so an
        // unreadable image fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The shop name is URL-encoded in the payload, so each space appears as %20.
        assertTrue(text, text.startsWith("upi://pay?pa=") && text.contains("DRVR2001.03@cmsidfc") && text.contains("&pn=Ravi%20Mobile%20Store"));
    }
}
