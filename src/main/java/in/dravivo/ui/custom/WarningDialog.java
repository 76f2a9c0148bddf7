/*
 * Single-message warning alert that uses the secondary alert style and the info_dialog layout. The
 * message stays hidden until set, and show() gives the positive button's text the fail color.
 */
package in.dravivo.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.dravivo.ui.R;

public class WarningDialog extends AlertDialog {

    private Context context;

    private TextView primaryMessage;

    public WarningDialog(Context context) {
        // Same layout as InfoDialog, but with the secondary style and no custom window animation.
        super(context, R.style.AlertDialog_Secondary);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.info_dialog, null);

        primaryMessage = view.findViewById(R.id.primary_message);

        // Hidden until one of the setPrimaryMessage overloads makes it visible.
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

    @Override
    public void show() {
        super.show();
        // Only the text color changes, after super.show() creates the button; the background is
        // left to the theme.
        Button positive = getButton(AlertDialog.BUTTON_POSITIVE);

        positive.setTextColor(context.getResources().getColor(R.color.color_text_fail));
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}
