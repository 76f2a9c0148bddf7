/*
 * Holds six views, a container layout and five text views, which callers fill with header, value,
 * amount, status and footer text. A subclass constructor supplies each once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout container, TextView valueText, TextView amountText,
      TextView statusText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.container = container;
    this.valueText = valueText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
