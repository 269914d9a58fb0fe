/*
 * View binding that holds a ConstraintLayout root and one message TextView, both passed in by the
 * caller; getRoot returns the root unchanged.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MessageTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView messageText;

  public MessageTextBinding(ConstraintLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
