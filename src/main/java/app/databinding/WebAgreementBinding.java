/*
 * Abstract base holding a WebView, an accept CheckBox, a submit MaterialButton and an included
 * AppBarBinding. All are annotated non-null and stored in public final fields, set once by the
 * constructor for a concrete subclass to provide.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebAgreementBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarBinding contentBinding;
    @NonNull
    public final CheckBox acceptCheckBox;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final WebView webView;

    /**
     * The superclass call comes first; each final field is then assigned exactly once, as Java
     * requires.
     */
    protected WebAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding contentBinding
        , CheckBox acceptCheckBox
        , MaterialButton submitButton
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.acceptCheckBox = acceptCheckBox;
        this.submitButton = submitButton;
        this.webView = webView;
    }
}
