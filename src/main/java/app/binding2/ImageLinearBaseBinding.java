/*
 * Base for data-bound layouts holding a close image and a LinearLayoutCompat container. The
 * constructor passes 0 local observable fields to ViewDataBinding and stores both views, keeping
 * the close image also as ivClose.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBaseBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final LinearLayoutCompat container;

  /** The same view as {@link #closeButton}, under the name the web sheet reads. */
  public final ImageView ivClose;

  public ImageLinearBaseBinding(Object _bindingComponent, View _root,
      ImageView closeButton, LinearLayoutCompat container) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.container = container;
    this.ivClose = closeButton;
  }
}
