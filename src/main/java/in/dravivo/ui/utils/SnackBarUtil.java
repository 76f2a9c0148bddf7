/*
 * Shows a long-duration Snackbar under a view, stretched to full width, with up to three lines of
 * text in the Scalable_Body2 style and colors chosen by type.
 */
package in.dravivo.ui.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import in.dravivo.ui.R;

public class SnackBarUtil {

    /**
     * The three accepted type codes; any other value keeps the Snackbar's default colors.
     */
    public static final int ERROR = -1;
    public static final int INFO = 0;
    public static final int SUCCESS = 1;

    public static void showMessage(View parentLayout, int type, String message) {

        Snackbar snackbar = Snackbar
                .make(parentLayout, message, Snackbar.LENGTH_LONG);

        View sbview = snackbar.getView();
        sbview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // snackbar_text is the message view inside the material Snackbar layout.
        TextView textView = (TextView) sbview.findViewById(R.id.snackbar_text);

        textView.setMaxLines(3);

        // The one-argument setTextAppearance exists from API 23, and older releases need the
        // overload taking a Context.
        if (Build.VERSION.SDK_INT > 23)
            textView.setTextAppearance(R.style.Scalable_Body2);
        else
            textView.setTextAppearance(parentLayout.getContext(), R.style.Scalable_Body2);

        if (type == ERROR) {
            sbview.setBackgroundColor(parentLayout.getResources().getColor(R.color.color_ui_error));
            textView.setTextColor(parentLayout.getResources().getColor(R.color.color_text_light_100));

        } else if (type == INFO) {
            sbview.setBackgroundColor(parentLayout.getResources().getColor(R.color.dark_87));
            textView.setTextColor(parentLayout.getResources().getColor(R.color.color_text_light_100));
        } else if (type == SUCCESS) {
            // SUCCESS gets the same colors as INFO.
            sbview.setBackgroundColor(parentLayout.getResources().getColor(R.color.dark_87));
            textView.setTextColor(parentLayout.getResources().getColor(R.color.color_text_light_100));
        }

        snackbar.show();
    }


}
