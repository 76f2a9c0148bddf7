/*
 * Shows a long toast near the bottom of the screen from the toast_message layout. Its text is
 * white and HTML-formatted, and is sized by a style or by a dimension depending on the API level.
 */
package in.dravivo.ui.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import in.dravivo.ui.R;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        Toast toast = new Toast(context.getApplicationContext());
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.toast_message, null);
        TextView textView = (TextView) inflate.findViewById(R.id.text);
        textView.setText(Html.fromHtml(message));

        // Only devices newer than M use the style resource. Older ones set the caption size in raw
        // pixels from the dimension.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            textView.setTextAppearance(R.style.Scalable_Caption);
        }
        else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.material_caption_size));
        }

        textView.setTextColor(-1);
        textView.setPadding(30, 5, 30, 5);
        // 80 is Gravity.BOTTOM, with the toast raised 40px, and duration 1 is Toast.LENGTH_LONG.
        toast.setGravity(80, 0, 40);
        toast.setDuration(1);
        toast.setView(inflate);
        toast.show();
    }
}
