/*
 * Exposes a web view, a progress bar and a nested app bar binding. A subclass constructor sets
 * each once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are stored unchanged in the same-named fields.
   */
  protected WebViewBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
