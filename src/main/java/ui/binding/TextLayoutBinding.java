/*
 * Holds the root and two text views of a small text layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TextLayoutBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Of the constructor's six views, only root, firstText and secondText are stored; the icon,
   * title and middle text can be reached only by a lookup under root.
   */
  public TextLayoutBinding(
      LinearLayoutCompat root,
      TextView firstText,
      ImageView iconView,
      TextView titleText,
      TextView midText,
      TextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
