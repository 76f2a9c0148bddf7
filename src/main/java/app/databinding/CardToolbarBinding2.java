/*
 * Abstract binding for a card layout with a title, an action button, a content layout, the card
 * itself and an included toolbar; a subclass constructor passes all five in, and because the
 * fields are final they never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.dravivo.ui.core.CustomRelativeLayout;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class CardToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CustomRelativeLayout contentLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the included layout's own binding rather than a view, so the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  protected CardToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialButton actionButton, CustomRelativeLayout contentLayout,
      CardView cardView, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.toolbar = toolbar;
  }
}
