package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a details block with a title and two labels.
 */
public abstract class DetailsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView titleText;

  /**
   * The title argument is stored in titleText.
   */
  protected DetailsBinding(Object bindingComponent, View root, int localFieldCount
      ,TextView title
      ,LinearLayout container
      ,TextView labelOne
      ,TextView labelTwo
    ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = title;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
