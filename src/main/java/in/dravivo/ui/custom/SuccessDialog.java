/*
 * Custom success alert whose body comes from the success_dialog layout: an icon and up to two
 * messages that stay hidden until set. Callers set the icon and messages and add buttons through
 * the AlertDialog API. Then they call show(), which styles the positive button.
 */
package in.dravivo.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.dravivo.ui.R;

public class SuccessDialog extends AlertDialog {

    private Context context;

    private ImageView icon;

    private TextView primaryMessage;

    private TextView secondaryMessage;


    public SuccessDialog(Context context) {
        super(context, R.style.AlertDialog_Primary);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.success_dialog, null);

        icon = view.findViewById(R.id.icon);
        primaryMessage = view.findViewById(R.id.primary_message);
        secondaryMessage = view.findViewById(R.id.secondary_message);

        // Each message stays hidden until its setter is called, so only the messages that were set
        // take up space.
        primaryMessage.setVisibility(View.GONE);
        secondaryMessage.setVisibility(View.GONE);


        setView(view);
    }


    @Override
    public void setIcon(int resId) {
        // Sets the layout's own ImageView rather than the standard title icon.
        icon.setImageResource(resId);
    }

    public void setPrimaryMessage(String str) {
        primaryMessage.setVisibility(View.VISIBLE);
        primaryMessage.setText(str);
    }

    public void setSecondaryMessage(String str) {
        secondaryMessage.setVisibility(View.VISIBLE);
        secondaryMessage.setText(str);
    }

    @Override
    public void show() {
        super.show();
        // getButton returns the button only after super.show() has built it, so a positive button
        // must have been added before show().
        Button positive = getButton(AlertDialog.BUTTON_POSITIVE);

        positive.setTextColor(context.getResources().getColor(R.color.color_text_dark_87));
        positive.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
    }

    /**
     * Works like the String overload, but the text comes from a string resource id.
     */
    public void setPrimaryMessage(int stringResId) {
        primaryMessage.setVisibility(View.VISIBLE);
        primaryMessage.setText(stringResId);
    }

    public void setSecondaryMessage(int stringResId) {
        secondaryMessage.setVisibility(View.VISIBLE);
        secondaryMessage.setText(stringResId);
    }
}
