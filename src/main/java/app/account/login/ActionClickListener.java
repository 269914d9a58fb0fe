/*
 * Routes a click to one of five actions, picked by the kind code given at construction, with
 * target cast to the class that case expects. Kind 0 checks the SMS code on a NewMobileActivity
 * and launches a phone-binding coroutine that is handed a NewMobileFinishCallback. Kind 1 opens
 * the wallet screen through ARouter, and kind 2 passes "open_mic" to an OwnerSeatDialog callback
 * and then dismisses the dialog. Kind 3 forwards a minimize to a BottomBarView listener, and any
 * other kind backs out of WalletActivityV2.
 */
package app.account.login;

import android.view.View;

import accountbinding.NewMobileBinding;

import com.valtedor.account.ui.account.NewMobileActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.bottombar.BottomBarView.BottomBarListener;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import coroutine.CoroutineLauncher;

import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import app.room.dialog.OwnerSeatDialog;

import sms.BindPhoneCoroutine;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Picks the switch branch in onClick: 0 to 3 each have a case, and any other value, negative
   * ones included, falls to the wallet back action.
   */
  public final int kind;
  /**
   * Object the chosen case acts on. Its runtime class must match the kind, or the cast in onClick
   * throws ClassCastException.
   */
  public final Object target;

  public ActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        NewMobileActivity newMobileActivity = (NewMobileActivity) target;
        int flagNone = NewMobileActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(newMobileActivity, "this$0");
        String obj = ((NewMobileBinding) newMobileActivity.getBinding()).codeEdit.getText().toString();
        // Only the length is checked: a 5-character code stops here with a toast, while 6 or more
        // characters go on to the request.
        if (obj.length() < 6) {
          ToastUtil.show("验证码必须为6位");
          return;
        }
        String obj2 = ((NewMobileBinding) newMobileActivity.getBinding()).phoneEdit.getText().toString();
        SmsViewModel smsViewModel = (SmsViewModel) newMobileActivity.smsViewModel.getValue();
        NewMobileFinishCallback callback = new NewMobileFinishCallback(newMobileActivity);
        // The phone text and code are passed in that order, together with the callback that is
        // handed the request's outcome.
        CoroutineLauncher.launch(smsViewModel,
            new BindPhoneCoroutine(smsViewModel, obj2, obj, callback, null));
        return;
      case 1:
        CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) target;
        int flagDefault = CapsuleToysPurchaseCoinDialog.FLAG_DEFAULT;
        Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinDialog, "this$0");
        ARouter.getInstance();
        // The route string must match the path registered for the wallet screen. The dialog's
        // context starts it.
        ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(
            capsuleToysPurchaseCoinDialog.getContext());
        return;
      case 2:
        OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) target;
        int defaultValue = OwnerSeatDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
        Function1 function1 = ownerSeatDialog.callback;
        if (function1 != null) {
          // The callback is optional, and the dialog still closes when none is set.
          function1.invoke("open_mic");
        }
        ownerSeatDialog.dismiss();
        return;
      case 3:
        BottomBarView bottomBarView = (BottomBarView) target;
        int defaultCount = BottomBarView.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
        BottomBarListener bottomBarListener = bottomBarView.listener;
        if (bottomBarListener != null) {
          // With no listener set, the minimize click is ignored.
          bottomBarListener.onMinimizeClick();
          return;
        }
        return;
      default:
        WalletActivityV2 walletActivityV2 = (WalletActivityV2) target;
        int defaultFlag = WalletActivityV2.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(walletActivityV2, "this$0");
        walletActivityV2.onBackPressed();
        return;
    }
  }
}
