/*
 * Abstract binding holding a single frame layout, supportContainer, as a final field set once by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SupportContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout supportContainer;

  protected SupportContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout supportContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportContainer = supportContainer;
  }
}
