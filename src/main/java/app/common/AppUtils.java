/*
 * Static helpers shared across screens: hex and SHA-256 encoding, amount and number formatting,
 * masking, message dialogs, navigation to HomeActivity, MPIN encryption with a key kept in
 * preferences, and saving a Base64 PDF to Downloads and offering to open it. saveCertificatePdf
 * picks a path by Android version. From Android 10 it hands the bytes to savePdfToDownloads, which
 * writes through MediaStore and then calls openPdf. Earlier versions write a File and build the
 * same view intent inline. The two MPIN methods share one flow and differ only in whether a
 * missing key also opens HomeActivity.
 */
package app.common;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;

import app.crypto.RsaEncryptor;
import util.PreferenceUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanravio.R;

import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.ui.utils.Log;
import in.dravivo.ui.utils.UXUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Locale;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class AppUtils {

    /**
     * Each byte becomes exactly two lowercase hex digits, so the result is twice bytes.length
     * long, and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, and adding 0x100 forces three
            // hex digits whose leading 1 substring(1) drops; byte 0x0A gives 266, then "10a", then
            // "0a".
            String hex = Integer.toString((0xFF & bytes[i]) + 0x100, 16).substring(1);
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Decodes the Base64 input. On Android 10 and later the file goes through MediaStore into
     * Downloads/Dravivo and `directory` is ignored. On older versions it is written directly. The
     * message wording depends on whether fileName equals "Certificate", ignoring case.
     */
    public static void saveCertificatePdf(String encryptedData, String directory, String fileName, Context context) {
        // Flag 0 is Base64.DEFAULT, and the decoded bytes are written as they are, with no check
        // that they form a PDF.
        byte[] pdfAsBytes = Base64.decode(encryptedData, 0);
        String toastStartingText = "The Appointment Certificate has been saved in the path: ";


        // In this branch context must be an Activity because of the cast. The message path is
        // relative, for example Download/Dravivo/Certificate.pdf, because
        // Environment.DIRECTORY_DOWNLOADS is a folder name, not an absolute path.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String DIRECTORY_NAME = "Dravivo";
            File xDir = new File(Environment.DIRECTORY_DOWNLOADS, DIRECTORY_NAME);

            savePdfToDownloads(pdfAsBytes, (Activity) context, fileName, DIRECTORY_NAME, !fileName.equalsIgnoreCase("Certificate")
                ? "The Distributor Commission Letter has been saved in the path: " + xDir.getPath() + "/" + fileName + ".pdf" : toastStartingText + xDir.getPath() + "/" + fileName + ".pdf", true);
        } else {
            // directory is appended with no separator, so a value such as "/Dravivo" yields
            // .../Download/Dravivo. The mkdirs result is not checked, and a missing directory
            // surfaces as FileNotFoundException below.
            String PathHolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + directory;
            File xDirectory = new File(PathHolder);
            xDirectory.mkdirs();
            File file = new File(xDirectory, fileName + ".pdf");
            FileOutputStream os;


            try {
                os = new FileOutputStream(file);
                try {
                    os.write(pdfAsBytes);
                } finally {
                    // The finally closes the stream even when write fails, while the exception
                    // still reaches the catches, so neither the message nor the viewer appears.
                    os.close();
                }


                UXUtils.showLongMessage(context, !fileName.equalsIgnoreCase("Certificate")
                    ? "The Distributor Commission Letter has been saved in the path: " + file : toastStartingText + file);
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                // FileProvider builds a content URI only for an authority declared as a provider
                // in the manifest; a mismatch throws IllegalArgumentException, which these catches
                // do not handle.
                Uri uri = FileProvider.getUriForFile(context, "in.dravivo.leadrapp.fileprovider", file);
                intent.setDataAndType(uri, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Launch only when some activity can display the PDF, since startActivity with no
                // match throws ActivityNotFoundException.
                if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    context.startActivity(intent);
                } else {
                    UXUtils.showMessage(context, "There is not any PDF Reader installed on device.");
                }
            } catch (java.io.FileNotFoundException e) {
                e.printStackTrace();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when no key is stored, after starting HomeActivity; NEW_TASK lets the start
     * work from a non-Activity context.
     */
    public static byte[] encryptWithMpinKey(final Context context, final String mpin) {

        if (TextUtils.isEmpty(PreferenceUtil.getString(context, "MPIN_ENCRYPTION_KEY"))) {
            Intent loginIntent = new Intent(context, HomeActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
            return null;
        } else {
            // The key bytes come from a Base64 preference. The plaintext is the current epoch
            // millis, an underscore and the 64-character hex SHA-256 of the MPIN, so two calls
            // with the same MPIN encrypt different text.
            byte[] encodedKey = Base64.decode(PreferenceUtil.getString(context, "MPIN_ENCRYPTION_KEY"), 0);
            final String shaHash = AppUtils.sha256Hex(mpin);
            return RsaEncryptor.encryptWithEncodedKey(encodedKey, (System.currentTimeMillis() + "_" + shaHash).getBytes());
        }
    }

    /**
     * Uses the same key and plaintext as encryptWithMpinKey, but a missing key only returns null
     * and leaves navigation to the caller.
     */
    public static byte[] encryptWithMpinKeyOrNull(final Context context, final String mpin) {

        if (TextUtils.isEmpty(PreferenceUtil.getString(context, "MPIN_ENCRYPTION_KEY"))) {
            return null;
        } else {
            byte[] encodedKey = Base64.decode(PreferenceUtil.getString(context, "MPIN_ENCRYPTION_KEY"), 0);
            final String shaHash = AppUtils.sha256Hex(mpin);
            return RsaEncryptor.encryptWithEncodedKey(encodedKey, (System.currentTimeMillis() + "_" + shaHash).getBytes());
        }
    }

    /**
     * Groups digits as in Indian notation. The first replace splits off the last three integer
     * digits, and each loop pass puts a comma two digits further left while three or more digits
     * precede the first comma: 1234567.5 gives 1234567.50, then 1234,567.50, then 12,34,567.50.
     * Locale.UK fixes '.' as the decimal point the regexes expect, and the sign is handled outside
     * the patterns through abs.
     */
    public static String formatAmount(double amount) {
        // Values below 1000 have too few characters for the pattern, so 999.99 stays unchanged.
        String s = String.format(Locale.UK, "%1.2f", Math.abs(amount)).replaceAll("(.+)(...\\...)", "$1,$2");
        while (s.matches("\\d{3,},.+")) {
            s = s.replaceAll("(\\d+)(\\d{2},.+)", "$1,$2");
        }
        if (amount < 0) {
            s = "-" + s;
        }
        return s;
    }

    public static String sha256Hex(String str) {

        try {
            // DigestUtils hashes the UTF-8 bytes of the string, and encodeHex gives 64 lowercase
            // hex characters; any exception returns "" instead.
            return new String(Hex.encodeHex(DigestUtils.sha256(str)));
        } catch (Exception e) {
            Log.d("Error while generating SHA-256 Hash of data", e);
            return "";
        }
    }

    /**
     * Replaces every word character that is followed by at least four more with a bullet.
     */
    public static String maskAllButLast4(String input) {
        if (input == null) {
            return null;
        }
        // The lookahead counts only an unbroken run of word characters. "12345678" becomes "• • •
        // • 5678", each masked character turning into a bullet and a space. In "1234-5678" no
        // character has four word characters right after it, so nothing changes.
        return input.replaceAll("\\w(?=\\w{4})", "\u2022 ");
    }

    public static boolean isEmptyString(final String data1) {
        return data1 == null || data1.isEmpty();
    }

    /**
     * Non-numeric input comes back unchanged. A null argument makes parseDouble throw
     * NullPointerException, which this catch does not cover. Output always has two decimals and
     * uses the separators of the default locale.
     */
    public static String formatNumber(String number) {
        DecimalFormat amountFormat = new DecimalFormat("##,##,##0.00");
        try {
            double value = Double.parseDouble(number);
            return amountFormat.format(value);
        } catch (NumberFormatException ignored) {
            return number;
        }
    }

    public static void showMessageDialog(final Context context, final String message, final MaterialDialog.SingleButtonCallback callback) {
        // Neither Back nor a touch outside closes this dialog, so it closes only through OK, which
        // runs callback.
        new MaterialDialog.Builder(context)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .title(context.getResources().getString(R.string.information))
            .content(message)
            .positiveText(context.getString(R.string.ok))
            .onPositive(callback)
            .show();
    }

    /**
     * Needs Android 10, where RELATIVE_PATH and MediaStore.Downloads exist, and saveCertificatePdf
     * calls it only on that branch. A null uri or null stream writes nothing and shows no message.
     */
    public static void savePdfToDownloads(byte[] data, Activity activity, String filename, String folder, String message, Boolean isToOpenPdf) {

        try {
            File xDir = new File(Environment.DIRECTORY_DOWNLOADS, folder);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            // Resolves to Download/<folder>/ in shared storage.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, xDir + File.separator);
            Uri uri = activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);

            if (uri != null) {
                OutputStream insertStream = activity.getContentResolver().openOutputStream(uri);
                if (insertStream != null) {
                    try {
                        insertStream.write(data);
                    } finally {
                        insertStream.close();
                    }
                    // The message and the viewer come only after a complete write.
                    if (isToOpenPdf)
                        openPdf(activity, message, uri);
                }
            }
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * NO_HISTORY keeps the viewer out of the back stack, and the read grant lets another app read
     * the content URI. Without a matching viewer, only a short message appears.
     */
    private static void openPdf(Activity activity, String message, Uri uri) {
        UXUtils.showLongMessage(activity, message);
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            activity.startActivity(intent);
        } else {
            UXUtils.showMessage(activity, "There is not any PDF Reader installed on device.");
        }
    }

    /**
     * CLEAR_TOP with NEW_TASK returns to an existing HomeActivity, closing the screens above it,
     * and works from a non-Activity context.
     */
    public static void goToHome(final Context context) {
        Intent loginIntent = new Intent(context, HomeActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(loginIntent);
    }


}
