/*
 * Holds final handles for a loading screen's views: a logo image, a toolbar container, a back text
 * and a progress bar. The constructor forwards the binding setup to ViewDataBinding and stores
 * each view; subclasses supply them from their mapped view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLoaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final ProgressBar progressBar;

    protected ProgressLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView logo, RelativeLayout toolbarLayout, TextView backButton,
                                    ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.toolbarLayout = toolbarLayout;
        this.backButton = backButton;
        this.progressBar = progressBar;
    }
}
