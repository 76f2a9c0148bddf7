/*
 * Holds a web page screen's included app bar binding, a button, a progress bar and a WebView as
 * public final references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebPageBinding extends ViewDataBinding {
  public final AppBarBinding retailerAppBar;

  public final MaterialButton button;

  public final ProgressBar progressBar;

  public final WebView webview;

  /**
   * The buttonBack argument is stored in the field named button; the other arguments keep their
   * names.
   */
  protected WebPageBinding(Object bindingComponent, View root, int localFieldCount
      ,AppBarBinding retailerAppBar
      ,MaterialButton buttonBack
      ,ProgressBar progressBar
      ,WebView webview
    ) {
    super(bindingComponent, root, localFieldCount);
    this.retailerAppBar = retailerAppBar;
    this.button = buttonBack;
    this.progressBar = progressBar;
    this.webview = webview;
  }
}
