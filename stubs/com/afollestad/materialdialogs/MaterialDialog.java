// Stand-in for com.afollestad:material-dialogs 0.9 (needs the pre-AndroidX support library, not served):
// the Builder members the app calls, shown through the platform AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the platform AlertDialog, so the title, message and buttons use the platform's alert
 * layout; in the library, MaterialDialog is not an AlertDialog but a Dialog subclass, reached
 * through its own base class and drawn with its own layout.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText, negativeText;
        private SingleButtonCallback onPositive, onNegative;
        private boolean cancelable = true, canceledOnTouchOutside = true;

        public Builder(Context context) { this.context = context; }

        public Builder title(int res) { return title(context.getText(res)); }
        public Builder title(CharSequence text) { title = text; return this; }
        public Builder content(int res) { return content(context.getText(res)); }
        public Builder content(CharSequence text) { content = text; return this; }
        public Builder positiveText(CharSequence text) { positiveText = text; return this; }
        public Builder negativeText(CharSequence text) { negativeText = text; return this; }
        public Builder onPositive(SingleButtonCallback callback) { onPositive = callback; return this; }
        public Builder onNegative(SingleButtonCallback callback) { onNegative = callback; return this; }
        public Builder cancelable(boolean value) { cancelable = value; return this; }
        public Builder canceledOnTouchOutside(boolean value) { canceledOnTouchOutside = value; return this; }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(content);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, click(dialog, onPositive, DialogAction.POSITIVE));
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, click(dialog, onNegative, DialogAction.NEGATIVE));
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }

        private static DialogInterface.OnClickListener click(MaterialDialog dialog, SingleButtonCallback callback, DialogAction action) {
            return (d, which) -> { if (callback != null) callback.onClick(dialog, action); };
        }
    }
}
