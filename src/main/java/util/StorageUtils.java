package util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Folders and files in the app's external files area. */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** The named folder under the app's external files dir (not created), or null without storage. */
    public static File getDirectory(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        return root == null ? null : new File(root, name);
    }

    public static File getStorageDir(Context context, String name) {
        return getDirectory(context, name);
    }

    /** A new empty JPEG file for a camera capture. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }
}
