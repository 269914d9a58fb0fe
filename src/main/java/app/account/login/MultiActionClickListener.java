/*
 * Routes a click to one of six actions, picked by the kind code given at construction, with target
 * cast to the class that case expects. Kind 0 backs out of SettingLoginPasswordActivity, and kind
 * 1 starts a chat with a message's sender when the id is numeric. Kinds 2 and 3 launch coroutines
 * for a coin purchase and for OwnerSeatDialog's CleanScoreSuspend2. Kind 4 forwards onSyleVikClick
 * to a bottom bar listener. Any other kind pays for the wallet's selected charge by one of three
 * routes, chosen by payType and the third-party config.
 */
package app.account.login;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;

import chat.ChatSender;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.bottombar.BottomBarView.BottomBarListener;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import com.star.cosmo.wallet.ui.WalletViewModel;

import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

import coroutine.CoroutineLauncher;

import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import app.room.dialog.PurchaseCoinCoroutine;
import app.room.dialog.CleanScoreSuspend2;
import app.room.dialog.OwnerSeatDialog;

import app.startup.AppInitProxy;

import app.data.UserDataManager;

import walletpay.PayCoroutine;
import walletpay.PurchaseCallback;
import app.wallet.WeChatPayCallback;
import app.wallet.WePayCallback;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionClickListener implements View.OnClickListener {

  /**
   * Picks the switch branch: 0 to 4 each have a case, and every other value runs the wallet
   * payment.
   */
  public final int kind;
  /**
   * Must match the class the kind's case casts to, or onClick throws ClassCastException.
   */
  public final Object target;

  public MultiActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        SettingLoginPasswordActivity settingLoginPasswordActivity = (SettingLoginPasswordActivity) target;
        int flagNone = SettingLoginPasswordActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(settingLoginPasswordActivity, "this$0");
        settingLoginPasswordActivity.onBackPressed();
        return;
      case 1:
        MessageEntity messageEntity = (MessageEntity) target;
        // Unlike the matching case in MiscClickListener, a null entity or null userId throws here
        // instead of being skipped.
        Intrinsics.checkNotNullParameter(messageEntity, "$data");
        String userId = messageEntity.userId;
        Intrinsics.checkNotNullExpressionValue(userId, "data.userId");
        // Only ids that parse as an Int, such as "1024", lead to a chat. Non-numeric or
        // out-of-range ids end the click.
        if (StringsKt.toIntOrNull(userId) != null) {
          List list = CollectionsKt.listOf(userId);
          ChatSender.send(userId,
              UserDataManager.Companion.getInstance(), list, false);
          return;
        }
        return;
      case 2:
        CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) target;
        int flagDefault = CapsuleToysPurchaseCoinDialog.FLAG_DEFAULT;
        Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinDialog, "this$0");
        // A fresh CoroutineScope on the IO dispatcher is not bound to the dialog's lifecycle, so
        // the purchase keeps running after the dialog closes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new PurchaseCoinCoroutine(
                capsuleToysPurchaseCoinDialog, null));
        return;
      case 3:
        OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) target;
        int defaultValue = OwnerSeatDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
        // The dialog's lifecycle scope cancels this work when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ownerSeatDialog),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanScoreSuspend2(ownerSeatDialog, null));
        return;
      case 4:
        BottomBarView bottomBarView = (BottomBarView) target;
        int defaultCount = BottomBarView.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
        BottomBarListener bottomBarListener = bottomBarView.listener;
        if (bottomBarListener != null) {
          // With no listener set, the click is ignored.
          bottomBarListener.onSyleVikClick();
          return;
        }
        return;
      default:
        WalletActivityV2 walletActivityV2 = (WalletActivityV2) target;
        Intrinsics.checkNotNullParameter(walletActivityV2, "this$0");
        // payType 0 buys through purchaseCharge. Any other value goes to one of the two routes
        // below, chosen by the config.
        if (walletActivityV2.payType == 0) {
          LoadingViewKt.toggleVisibility(walletActivityV2.getLoadingDialog(), true);
          WalletViewModel viewModel = walletActivityV2.getViewModel();
          ChargeList.Charge charge = walletActivityV2.selectedCharge;
          // A charge must be selected before paying, because checkNotNull throws otherwise. The
          // same holds on every route.
          Intrinsics.checkNotNull(charge);
          viewModel.purchaseCharge(charge.getId(), null, new PurchaseCallback(walletActivityV2));
          return;
        }
        ThirdPartyConfig thirdPartyConfig;
        // Reading the config before startup has set it throws
        // UninitializedPropertyAccessException. The catch then falls back to the default config.
        try {
          thirdPartyConfig = AppInitProxy.thirdPartyConfig;
          if (thirdPartyConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
            throw null;
          }
        } catch (UninitializedPropertyAccessException unused) {
          thirdPartyConfig = AppSessionKt.getDefaultThirdPartyConfig();
        }
        // With H5 pay on, a PayCoroutine runs in the view model's scope with the charge id and
        // type value 3, reporting to WePayCallback.
        if (thirdPartyConfig.isH5Pay()) {
          LoadingViewKt.toggleVisibility(walletActivityV2.getLoadingDialog(), true);
          WalletViewModel viewModel2 = walletActivityV2.getViewModel();
          ChargeList.Charge charge2 = walletActivityV2.selectedCharge;
          Intrinsics.checkNotNull(charge2);
          int id = charge2.getId();
          WePayCallback wePayCallback = new WePayCallback(walletActivityV2);
          CoroutineLauncher.launch(viewModel2,
              new PayCoroutine(viewModel2, id, 3, wePayCallback, null));
          return;
        }
        // Otherwise payCharge is called with a WeChatPayCallback. Each route shows the loading
        // view before its request starts.
        LoadingViewKt.toggleVisibility(walletActivityV2.getLoadingDialog(), true);
        WalletViewModel viewModel3 = walletActivityV2.getViewModel();
        ChargeList.Charge charge3 = walletActivityV2.selectedCharge;
        Intrinsics.checkNotNull(charge3);
        viewModel3.payCharge(charge3.getId(), null, new WeChatPayCallback(walletActivityV2));
        return;
    }
  }
}
