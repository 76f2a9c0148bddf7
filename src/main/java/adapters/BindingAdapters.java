package adapters;

import android.widget.TextView;

/**
 * Binding adapters the bindings call for their bound expressions.
 */
public class BindingAdapters {

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
