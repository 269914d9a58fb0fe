/*
 * Click handler in SecureActivity that asks the user to confirm changing the phone number. It
 * builds a ConfirmDialogFragment with a fixed question, the confirm and cancel texts from the
 * app's string resources, and a ChangeMobileDialogCallback. It stores the dialog in loadingDialog3
 * and shows it with the tag commondialog.
 */
package app.listeners;

import android.view.View;

import app.dialog.ConfirmDialogFragment;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Synthetic class for lambda usage in [SecureActivity]. */
public final class SecureChangeMobileHandler extends Lambda implements Function1 {
  public final SecureActivity activity;

  public SecureChangeMobileHandler(SecureActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    int noId = ConfirmDialogFragment.NO_ID;
    SecureActivity secureActivity = this.activity;
    String str = secureActivity.getResources().getString(cn.tjldxq.tuyin.R.string.common_comfirm);
    String cancelText = secureActivity.getResources().getString(cn.tjldxq.tuyin.R.string.common_cancel);
    // The dialog must be in loadingDialog3 before the user can press confirm, because
    // ChangeMobileDialogCallback dismisses whatever that field holds. Each click replaces the
    // stored dialog with a new one.
    secureActivity.loadingDialog3 = ConfirmDialogFragment.Factory.newInstance("是否要更换手机号码？", str, cancelText,
        new ChangeMobileDialogCallback(secureActivity));
    secureActivity.loadingDialog3.show(secureActivity.getSupportFragmentManager(),"commondialog");
    return Unit.INSTANCE;
  }
}
