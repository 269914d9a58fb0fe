/*
 * Base for data-bound wish-list layouts that stores a close image, a LinearLayout container, a
 * title text and four WishItemView entries given by a subclass, with zero observable fields passed
 * to ViewDataBinding. The four items are separate fields rather than a list, so code that walks
 * them must name each one.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.view.WishItemView;

public abstract class WishListBaseBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final LinearLayout container;

  public final TextView titleText;

  public final WishItemView itemOne;

  public final WishItemView itemTwo;

  public final WishItemView itemThree;

  public final WishItemView itemFour;

  public WishListBaseBinding(Object _bindingComponent, View _root,
      ImageView closeButton, LinearLayout container, TextView titleText, WishItemView itemOne,
      WishItemView itemTwo, WishItemView itemThree, WishItemView itemFour) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.container = container;
    this.titleText = titleText;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
  }
}
