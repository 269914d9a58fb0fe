/*
 * View binding that keeps a LinearLayout root, a TitleBarView and title and subtitle texts handed
 * to its constructor. getRoot returns the LinearLayout, and the final fields cannot be reassigned.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

public final class TitleBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TitleBarView titleBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public TitleBarBinding(LinearLayout rootView, TitleBarView titleBar,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
