/*
 * Abstract binding that keeps an app bar layout, a title text view and a toolbar as final non-null
 * fields, each assigned once by the constructor that a concrete subclass calls after it has
 * located those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
