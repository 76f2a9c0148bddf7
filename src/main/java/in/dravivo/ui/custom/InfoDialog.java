/*
 * Single-message info alert built from the info_dialog layout, with a window animation and a
 * positive button styled on show.
 */
package in.dravivo.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.dravivo.ui.R;

public class InfoDialog extends AlertDialog {

    private Context context;

    private TextView primaryMessage;

    public InfoDialog(Context context) {
        super(context, R.style.AlertDialog_Primary);
        this.context = context;
        // The window is already there in the constructor, so the animation style is applied before
        // the dialog is ever shown.
        getWindow().setWindowAnimations(R.style.mobile_dialog_anim);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.info_dialog, null);

        primaryMessage = view.findViewById(R.id.primary_message);

        // Hidden until one of the setPrimaryMessage overloads is called.
        primaryMessage.setVisibility(View.GONE);

        setView(view);
    }

    public void setPrimaryMessage(String str) {
        primaryMessage.setVisibility(View.VISIBLE);
        primaryMessage.setText(str);
    }


    public void setPrimaryMessage(int stringResId) {
        primaryMessage.setVisibility(View.VISIBLE);
        primaryMessage.setText(stringResId);
    }
    public void TitleFont(Typeface mTypeface) {
    }

    @Override
    public void show() {
        super.show();
        // Looked up after super.show() because the buttons are created then; it gets white text on
        // the primary color.
        Button positive = getButton(AlertDialog.BUTTON_POSITIVE);

        positive.setTextColor(context.getResources().getColor(R.color.ms_white));
        positive.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}
