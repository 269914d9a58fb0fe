/*
 * Base for data-bound layouts with a FrameLayout root, a close image and a RecyclerView. Its
 * constructor stores the three views and exposes the list and the close image under two names
 * each, so either name reaches the same view object.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBaseBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public final ImageView closeButton;

  public final RecyclerView recyclerView;

  /** The same list and close button, under the names the capsule-toys result dialog reads. */
  public final RecyclerView rvGift;

  /**
   * Holds the same ImageView as closeButton.
   */
  public final ImageView tvConfirm;

  public FrameListBaseBinding(Object _bindingComponent, View _root,
      FrameLayout rootFrame, ImageView closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootFrame = rootFrame;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.rvGift = recyclerView;
    this.tvConfirm = closeButton;
  }
}
