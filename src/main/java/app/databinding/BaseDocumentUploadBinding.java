/*
 * Abstract data-binding base for a layout with a button, a list with its container, two images, a
 * custom layout, a progress bar, a toolbar and two text views. It holds one final reference to
 * each view and adds no binding logic of its own. A concrete subclass maps the views and passes
 * them in, so each field is set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.dravivo.ui.core.CustomRelativeLayout;

public abstract class BaseDocumentUploadBinding extends ViewDataBinding {

  public final MaterialButton actvBtn;

  public final LinearLayout activatedListContainer;

  public final ImageView llHeader;

  public final ImageView ivNoCard;

  public final CustomRelativeLayout customLayout;

  public final ProgressBar progress;

  public final RecyclerView rvActivatedList;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Each parameter is stored in the field at the same position, so a subclass must pass views in
   * exactly this order. The binding component, root and local field count go to ViewDataBinding
   * unchanged.
   */
  protected BaseDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, LinearLayout container, ImageView imageFirst, ImageView imageSecond,
      CustomRelativeLayout customLayout, ProgressBar progressBar, RecyclerView recyclerView,
      Toolbar toolbar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvBtn = button;
    this.activatedListContainer = container;
    this.llHeader = imageFirst;
    this.ivNoCard = imageSecond;
    this.customLayout = customLayout;
    this.progress = progressBar;
    this.rvActivatedList = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
