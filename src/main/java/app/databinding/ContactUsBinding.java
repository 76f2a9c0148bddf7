/*
 * Keeps final references to an OK button and two text views of a contact-us dialog, passed
 * positionally by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView btnOk;
    @NonNull public final android.widget.TextView tvContactUs;
    @NonNull public final android.widget.TextView tvMessage;

    /**
     * v0, v2 and v4 are accepted but not stored, yet must still be passed so the named views land
     * in their fields.
     */
    protected ContactUsBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            android.widget.TextView btnOk,
            View v2,
            android.widget.TextView tvContactUs,
            View v4,
            android.widget.TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.tvContactUs = tvContactUs;
        this.tvMessage = tvMessage;
    }
}
