/*
 * Custom error alert whose body comes from the error_dialog layout: an icon and up to two messages
 * that stay hidden until set. Callers set the icon and messages and add buttons through the
 * AlertDialog API. Then they call show(), which styles the positive button.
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

public class ErrorDialog extends AlertDialog {

    private Context context;

    private ImageView icon;

    private TextView primaryMessage;

    private TextView secondaryMessage;


    public ErrorDialog(Context context) {
        super(context, R.style.AlertDialog_Primary);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.error_dialog, null);

        icon = view.findViewById(R.id.icon);
        primaryMessage = view.findViewById(R.id.primary_message);
        secondaryMessage = view.findViewById(R.id.secondary_message);

        // Both messages start hidden, so if neither is set the dialog shows only the icon.
        primaryMessage.setVisibility(View.GONE);
        secondaryMessage.setVisibility(View.GONE);


        setView(view);
    }


    @Override
    public void setIcon(int resId) {
        // Puts the image in the layout's own icon view, not the standard dialog title icon.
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
        // Buttons exist only once the dialog is shown, so styling has to follow super.show(), and
        // a positive button must have been added.
        Button positive = getButton(AlertDialog.BUTTON_POSITIVE);

        positive.setTextColor(context.getResources().getColor(R.color.color_text_dark_87));
        positive.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
    }

    /**
     * The resource-id overloads work like the String ones: they reveal the view, then set its
     * text.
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
