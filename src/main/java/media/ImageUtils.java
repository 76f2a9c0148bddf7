/*
 * Static helpers with no shared state except the permission list. hasPermissions and
 * requestPermissions work on the same two permissions. bitmapToBase64 and decodeBase64Image
 * convert between bitmaps and Base64 text. The version-code and date helpers return 0 or -1 on
 * failure instead of throwing.
 */
package media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Images as Base64, camera/storage permissions, installed app versions. */
public final class ImageUtils {

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ImageUtils() {
    }

    public static boolean hasPermissions(Activity activity) {
        for (String permission : PERMISSIONS) {
            // True only when every listed permission is granted; the first denied one ends the
            // check.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode) {
        // The outcome arrives in the activity's onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparency does not survive even at quality 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP yields one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap decodeBase64Image(String encoded) {
        // DEFAULT also accepts wrapped input. Malformed Base64 throws IllegalArgumentException,
        // and bytes that are not an image make decodeByteArray return null.
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap getImageFromBase64(String encoded) {
        return decodeBase64Image(encoded);
    }

    /** The installed version code of a package, 0 when it is not installed. */
    public static int getInstalledVersionCode(Context context, String packageName) {
        try {
            // The long version code is cast to int, keeping only its lower 32 bits.
            return (int) context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }

    public static int[] getInstalledVersionCodes(Context context, String[] packageNames) {
        int[] codes = new int[packageNames.length];
        // Entries follow the input order, with 0 for each package that is not installed.
        for (int i = 0; i < codes.length; i++) codes[i] = getInstalledVersionCode(context, packageNames[i]);
        return codes;
    }

    /** A "dd MMM yyyy" date as epoch millis, -1 when it does not parse. */
    public static long parseDateToMillis(String date) {
        try {
            // Month names are matched in English whatever the device locale, and the default time
            // zone sets the millis; a null date throws inside the try and gives -1.
            return new SimpleDateFormat("dd MMM yyyy", Locale.US).parse(date).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }
}
