/*
 * Gives direct access to six views: a nested app bar binding, a submit button, and two spinners
 * each wrapped in its own card view. A subclass constructor supplies all six once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.core.AlternateSpinner;

public abstract class EarningBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarAppBarBinding appBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AlternateSpinner dateRangeSpinner;

  @NonNull
  public final CardView dateRangeCard;

  @NonNull
  public final AlternateSpinner productSpinner;

  @NonNull
  public final CardView productCard;

  /**
   * The field count goes straight to the base class, which uses it to size its table of observed
   * fields.
   */
  protected EarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarAppBarBinding appBar, Button submitButton, AlternateSpinner dateRangeSpinner,
      CardView dateRangeCard, AlternateSpinner productSpinner, CardView productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.dateRangeSpinner = dateRangeSpinner;
    this.dateRangeCard = dateRangeCard;
    this.productSpinner = productSpinner;
    this.productCard = productCard;
  }
}
