/*
 * Groups UI helpers for dp and pixel conversion, bitmap encoding, letter tiles, the dialer, toasts
 * and InfoDialog dialogs. Every dialog overload funnels into the ten-argument showDialog, which
 * adds a button only for each non-empty label. The resource-id overloads resolve labels first and
 * pass null for unused buttons. The listener factories return click handlers that dismiss a dialog
 * or finish an Activity.
 */
package in.dravivo.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import in.dravivo.ui.R;
import in.dravivo.ui.custom.InfoDialog;

import java.io.ByteArrayOutputStream;

import com.amulyakhare.textdrawable.TextDrawable;

public class UXUtils {
    /**
     * Scales by densityDpi/160 from the system display metrics and rounds to whole pixels, so 10dp
     * at 480 dpi gives 30.
     */
    public static float convertDpToPixel(float f) {
        return (float) Math.round(f * (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f));
    }

    /**
     * Inverse of convertDpToPixel, also rounded, so 45px at 480 dpi gives 15.
     */
    public static float convertPixelsToDp(float f) {
        return (float) Math.round(f / (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f));
    }

    /**
     * Encodes the bitmap as lossless PNG, where the quality of 100 has no effect. Flag 0 is
     * Base64.DEFAULT, which breaks long output into lines.
     */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, 0);
    }

    /**
     * A drawable that reports no intrinsic size (zero or negative) gets 96px on that side, so
     * createBitmap never gets a non-positive dimension.
     */
    public static Bitmap getBitmapFromTextDrawable(TextDrawable textDrawable) {
        int intrinsicWidth = textDrawable.getIntrinsicWidth();
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 96;
        }
        int intrinsicHeight = textDrawable.getIntrinsicHeight();
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 96;
        }
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The bounds must match the canvas before draw, or the drawable paints at its previous
        // bounds.
        textDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        textDrawable.draw(canvas);
        return createBitmap;
    }

    public static DialogInterface.OnClickListener getDismissAndFinishDialogOnClickListener(final Activity activity) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                activity.finish();
            }
        };
    }

    public static DialogInterface.OnClickListener getDismissDialogOnClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
    }

    /**
     * Builds a borderless rectangle tile that shows only the first character of text. The text
     * must be non-empty, or charAt(0) throws.
     */
    public static TextDrawable getTextDrawable(String text, int color) {
        return TextDrawable.builder().beginConfig().withBorder(0).endConfig().rect().buildRect(text.charAt(0) + "", color);
    }

    /**
     * ACTION_DIAL only fills in the number in a dialer app. If no app can handle it, startActivity
     * throws and a short toast is shown instead.
     */
    public static void openDialer(Context context, String phoneNumber) {
        try {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        } catch (Exception e) {
            showMessage(context, "No Dialer found");
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null for null input, or when the chain ends in a context that is not a wrapper.
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? scanForActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static void showDialog(Context context, String title, String message) {
        // Gives a cancelable dialog with one dismiss button and no listener. The -1 makes the
        // negative label null, so no negative button is added.
        showDialog(context, title, message, true, R.string.dismiss, (DialogInterface.OnClickListener) null, -1, (DialogInterface.OnClickListener) null);
    }

    public static void showDialog(Context context, String title, String message, boolean cancelable, int positiveTextRes, DialogInterface.OnClickListener positiveListener, int negativeTextRes, DialogInterface.OnClickListener negativeListener) {
        // Ids of zero or less become null labels, which showDialog skips. No neutral button is
        // ever set here.
        showDialog(context, title, message, cancelable, positiveTextRes > 0 ? context.getResources().getString(positiveTextRes) : null, positiveListener, negativeTextRes > 0 ? context.getResources().getString(negativeTextRes) : null, negativeListener, (String) null, (DialogInterface.OnClickListener) null);
    }

    public static void showDialogWithoutNegativeButton(Context context, String title, String message, boolean cancelable, int positiveTextRes, DialogInterface.OnClickListener positiveListener) {
        String positiveText;
        Context dialogContext = context;
        String dialogTitle = title;
        String dialogMessage = message;
        boolean dialogCancelable = cancelable;
        if (positiveTextRes > 0) {
            positiveText = context.getResources().getString(positiveTextRes);
        } else {
            positiveText = null;
        }
        showDialog(dialogContext, dialogTitle, dialogMessage, dialogCancelable, positiveText, positiveListener, (String) null, (DialogInterface.OnClickListener) null, (String) null, (DialogInterface.OnClickListener) null);
    }

    public static void showLongMessage(Context context, String message) {
        // Duration 1 is Toast.LENGTH_LONG, and unlike the two-argument showMessage this method has
        // no empty-message check.
        showMessage(context, message, 1);
    }

    public static void showMessage(Context context, String message) {
        // Null or empty messages are ignored, and anything else gets a short toast (duration 0).
        if (message != null && !message.isEmpty()) {
            showMessage(context, message, 0);
        }
    }

    public static void showNoInternetDialog(final Activity activity) {
        // The dialog can't be cancelled, so its single button is the way out, and that button
        // finishes the activity. 17039370 is a positive id, so the label is resolved from it.
        showDialogWithoutNegativeButton(activity, activity.getString(R.string.no_internet_connectivity_title), activity.getString(R.string.no_internet_connectivity_message), false, 17039370, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                activity.finish();
            }
        });
    }

    public static void showNotLoggedInDialog(final Activity activity) {
        showDialogWithoutNegativeButton(activity, activity.getString(R.string.unauth_access), activity.getString(R.string.unauth_access_msg), false, 17039370, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                activity.finish();
            }
        });
    }

    public static void showMessage(Context context, String message, int duration) {
        Toast toast = new Toast(context.getApplicationContext());
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast, null);
        ((TextView) inflate.findViewById(R.id.text)).setText(Html.fromHtml(message));
        // 55 is Gravity.TOP (48) plus FILL_HORIZONTAL (7), so the toast spans the width at the
        // top.
        toast.setGravity(55, 0, 0);
        toast.setDuration(duration);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * Dismisses the dialog, opens the system Settings screen with request code 250, then finishes
     * the calling activity.
     */
    public static DialogInterface.OnClickListener showSettingPageListener(final Activity activity) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                activity.startActivityForResult(new Intent("android.settings.SETTINGS"), 250);
                activity.finish();
            }
        };
    }

    /**
     * The message is set every time, while the title and each button are set only when their text
     * is non-empty. -1, -2 and -3 match DialogInterface's BUTTON_POSITIVE, BUTTON_NEGATIVE and
     * BUTTON_NEUTRAL.
     */
    public static void showDialog(final Context context, String title, String message, boolean cancelable, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener, String neutralText, DialogInterface.OnClickListener neutralListener) {
        final InfoDialog infoDialog = new InfoDialog(context);
        infoDialog.setCancelable(cancelable);
        infoDialog.setPrimaryMessage(message);
        if (!TextUtils.isEmpty(title)) {
            infoDialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            infoDialog.setButton(-1, positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            infoDialog.setButton(-2, negativeText, negativeListener);
        }
        if (!TextUtils.isEmpty(neutralText)) {
            infoDialog.setButton(-3, neutralText, neutralListener);
        }
        infoDialog.show();
    }
}
