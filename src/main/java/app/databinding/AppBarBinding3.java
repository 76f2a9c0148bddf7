/*
 * Holds the views of an app bar layout as public final references, set once by a subclass through
 * the constructor: a button, the bar itself, title text, a frame and a toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {
  public final Button button;

  public final AppBarLayout appBarLayout;

  public final TextView titleText;

  public final FrameLayout frame;

  public final Toolbar toolbar;

  /**
   * Views are matched by argument position, not by name: alternativeButton becomes button,
   * appbarTitle becomes titleText and logo becomes frame.
   */
  protected AppBarBinding3(Object bindingComponent, View root, int localFieldCount
      ,Button alternativeButton
      ,AppBarLayout appBarLayout
      ,TextView appbarTitle
      ,FrameLayout logo
      ,Toolbar toolbar
    ) {
    super(bindingComponent, root, localFieldCount);
    this.button = alternativeButton;
    this.appBarLayout = appBarLayout;
    this.titleText = appbarTitle;
    this.frame = logo;
    this.toolbar = toolbar;
  }
}
