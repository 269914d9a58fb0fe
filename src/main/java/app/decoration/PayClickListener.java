/*
 * Dispatches one click by an integer type over four targets: dismissing a box dialog, opening a
 * receiver's home page, saving a room background, or starting a recharge. As with
 * ActionClickListener, the target must be of the class its type expects, or the cast fails when
 * clicked. The recharge branch picks one of three payment requests from RechargeDialog.payType and
 * the third-party config, and shows the dialog's loading view before each one.
 */
package app.decoration;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.EditBgRoomDialog;
import app.room.dialog.RoomBgSaveJob;
import app.startup.AppInitProxy;
import kotlin.jvm.internal.Intrinsics;
import walletpay.PayCoroutine;
import app.wallet2.H5PayCallback;
import app.wallet2.RechargeDialog;
import app.wallet2.WalletRechargeCallback;
import app.wallet2.WalletWeChatPayCallback;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.UninitializedPropertyAccessException;
import coroutine.CoroutineLauncher;
import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PayClickListener implements View.OnClickListener {
    /**
     * 0 dismisses a box dialog, 1 opens the receiver's home page, 2 saves or closes the room
     * background dialog, and any other value starts a recharge.
     */
    public final int type;
    public final Object target;

    public PayClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    DialogFragment dialog = (BoxDescDialog) target;
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                    // A receiver id of 0 gets a fixed toast instead of a profile route; type 1 of
                    // ActionClickListener does the same for the sender.
                    if (item.getReceiver_user_info().getUser_id() == 0) {
                        ToastUtil.show("神秘人");
                    } else {
                        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                                .withInt("extraCommon", item.getReceiver_user_info().getUser_id()).navigation();
                    }
                    return;
                }
            case 2:
                {
                    EditBgRoomDialog dialog = (EditBgRoomDialog) target;
                    // With no background path chosen there is nothing to save, so the dialog just
                    // closes; otherwise the loading view is shown and the save job runs in the
                    // dialog's lifecycle scope.
                    if (TextUtils.isEmpty(dialog.bgPath)) {
                        dialog.dismiss();
                    } else {
                        LoadingViewKt.toggleVisibility((LoadingWeakReference) dialog.loading.getValue(), true);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomBgSaveJob(dialog, null));
                    }
                    return;
                }
            default:
                {
                    RechargeDialog dialog = (RechargeDialog) target;
                    // payType 0 uses the plain recharge request; any other payType goes through
                    // the H5 or rechargeByWeChat route, chosen by the config below.
                    if (dialog.payType == 0) {
                        LoadingViewKt.toggleVisibility(dialog.getLoading(), true);
                        WalletViewModel model = dialog.getViewModel();
                        ChargeList.Charge charge = dialog.selectedCharge;
                        // selectedCharge must be set before the click, and its id is the only
                        // field of it that is sent.
                        model.recharge(charge.getId(), null, new WalletRechargeCallback(dialog));
                    } else {
                        // Falls back to the default config when none has been loaded yet.
                        ThirdPartyConfig config;
                        try {
                            config = AppInitProxy.thirdPartyConfig;
                            if (config == null) {
                                // A null field is raised as UninitializedPropertyAccessException
                                // so that the catch below swaps in the default config.
                                Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                                throw null;
                            }
                        } catch (UninitializedPropertyAccessException exception) {
                            config = AppSessionKt.getDefaultThirdPartyConfig();
                        }
                        // When isH5Pay is true, PayCoroutine runs on the view model's scope with
                        // the charge id and the fixed value 3; otherwise rechargeByWeChat is
                        // called with the charge id.
                        if (config.isH5Pay()) {
                            LoadingViewKt.toggleVisibility(dialog.getLoading(), true);
                            WalletViewModel model = dialog.getViewModel();
                            ChargeList.Charge charge = dialog.selectedCharge;
                            int id = charge.getId();
                            H5PayCallback callback = new H5PayCallback(dialog);
                            CoroutineLauncher.launch(model, new PayCoroutine(model, id, 3, callback, null));
                        } else {
                            LoadingViewKt.toggleVisibility(dialog.getLoading(), true);
                            WalletViewModel model = dialog.getViewModel();
                            ChargeList.Charge charge = dialog.selectedCharge;
                            model.rechargeByWeChat(charge.getId(), null, new WalletWeChatPayCallback(dialog));
                        }
                    }
                    return;
                }
        }
    }
}
