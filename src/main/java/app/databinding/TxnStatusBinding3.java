/*
 * Abstract binding for a status card layout holding 19 views: four relative layouts, six text
 * views, six image views, two divider views and a card view. A subclass locates the views and
 * passes them all to the constructor, which stores each in a final field exposed to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TxnStatusBinding3 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  /**
   * dividerOne and dividerTwo are typed as plain View, so a view of any type fits them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionText;

  /**
   * Arguments bind purely by position; runs of same-typed parameters, such as imageOne to
   * imageFour or layoutOne to layoutThree, compile in any order, so a subclass that swaps two of
   * them swaps those fields without any error.
   */
  protected TxnStatusBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, TextView titleText, CardView cardView, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, View dividerOne,
      View dividerTwo, TextView labelText, ImageView iconImage, RelativeLayout layoutOne,
      RelativeLayout layoutTwo, RelativeLayout layoutThree, TextView valueOne, TextView valueTwo,
      ImageView arrowImage, TextView footerText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.cardView = cardView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.arrowImage = arrowImage;
    this.footerText = footerText;
    this.captionText = captionText;
  }
}
