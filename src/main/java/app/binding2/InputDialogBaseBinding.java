/*
 * Base for data-bound input dialogs that holds a message field, a price field, a close image, a
 * LinearLayout container and a confirm text. A subclass constructor supplies all five, and they
 * stay fixed for the binding's lifetime.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBaseBinding extends ViewDataBinding {
  public final EditText inputMessage;

  public final EditText inputPrice;

  public final ImageView closeButton;

  public final LinearLayout container;

  public final TextView confirmText;

  public InputDialogBaseBinding(Object _bindingComponent, View _root,
      EditText inputMessage, EditText inputPrice, ImageView closeButton, LinearLayout container,
      TextView confirmText) {
    // Zero tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.inputMessage = inputMessage;
    this.inputPrice = inputPrice;
    this.closeButton = closeButton;
    this.container = container;
    this.confirmText = confirmText;
  }
}
