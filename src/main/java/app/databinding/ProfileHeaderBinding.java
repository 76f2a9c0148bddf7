/*
 * Abstract binding for a profile header with five constraint layouts, a name text view and five
 * circular avatar images, held as final fields that a subclass constructor fills once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cbm;

  @NonNull
  public final ConstraintLayout distributor;

  @NonNull
  public final ConstraintLayout retailer;

  @NonNull
  public final ConstraintLayout subDistributor;

  @NonNull
  public final ConstraintLayout superDistributor;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final CircleImageView avatarFour;

  @NonNull
  public final CircleImageView avatarFive;

  /**
   * The five layouts are taken by position: containerOne becomes cbm, containerTwo distributor,
   * containerThree retailer, containerFour subDistributor and containerFive superDistributor, so a
   * subclass must pass them in that order; the avatars map one to one in the same way, and
   * swapping same-typed arguments still compiles.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerOne, ConstraintLayout containerTwo, ConstraintLayout containerThree,
      ConstraintLayout containerFour, ConstraintLayout containerFive, TextView nameText,
      CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      CircleImageView avatarFour, CircleImageView avatarFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbm = containerOne;
    this.distributor = containerTwo;
    this.retailer = containerThree;
    this.subDistributor = containerFour;
    this.superDistributor = containerFive;
    this.nameText = nameText;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
  }
}
