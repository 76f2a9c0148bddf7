/*
 * Holds the views of a search input layout as public final references set once by a subclass: a
 * TextInputLayout with its EditText, a label, a container and a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final RelativeLayout containerView;

  public final EditText inputEditText;

  public final TextInputLayout inputLayout;

  public final TextView labelText;

  public final RecyclerView rvBeats;

  /**
   * Arguments are matched by position: the input layout comes first, the edit text fourth, and the
   * recyclerView argument is stored in rvBeats.
   */
  protected SearchInputBinding(Object bindingComponent, View root, int localFieldCount
      ,TextInputLayout inputLayout
      ,RecyclerView recyclerView
      ,RelativeLayout containerView
      ,EditText inputEditText
      ,TextView labelText
    ) {
    super(bindingComponent, root, localFieldCount);
    this.inputLayout = inputLayout;
    this.rvBeats = recyclerView;
    this.containerView = containerView;
    this.inputEditText = inputEditText;
    this.labelText = labelText;
  }
}
