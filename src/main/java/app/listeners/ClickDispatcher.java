/*
 * One click listener shared by several screens: the variant chosen at construction picks the
 * action, and target is cast to the type that action needs, so a mismatched target fails with
 * ClassCastException on click. Each branch returns after its single action.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import app.binding2.MessagePageBinding;
import app.base3.BaseFragment;
import coroutine.CoroutineLauncher;
import app.room.dialog.ChooseTimeDialog;
import app.room.message.ChatMessageFragment;
import app.wallet.ChargeListContinuation;
import app.wallet2.ChargeListCallback;
import app.wallet2.RechargeDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.wallet.ui.WalletViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int variant;
    public final Object target;

    /**
     * Arguments come target first, then variant; variants 0 to 4 have their own branches and every
     * other value falls to the recharge branch.
     */
    public ClickDispatcher(Object obj, int i) {
        variant = i;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                ComponentActivity activity = (AboutUsActivity) target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                ChooseTimeDialog dialog = (ChooseTimeDialog) target;
                dialog.selectTime("600");
                return;
            }
            case 2: {
                RoomSelectGiftDialog dialog = (RoomSelectGiftDialog) target;
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
                return;
            }
            case 3: {
                BaseFragment fragment = (ChatMessageFragment) target;
                ViewBinding binding = fragment.binding;
                // Fails with a NullPointerException when the fragment has no binding; otherwise
                // the message list scrolls back to position 0 with animation.
                Intrinsics.checkNotNull(binding);
                ((MessagePageBinding) binding).recyclerView.smoothScrollToPosition(0);
                return;
            }
            case 4: {
                LiveTitleView titleView = (LiveTitleView) target;
                LiveTitleView.LiveTitleListener listener = titleView.listener;
                // With no listener set the follow click is ignored.
                if (listener != null) {
                    listener.onFollowClick();
                }
                return;
            }
            default: {
                RechargeDialog dialog = (RechargeDialog) target;
                // The first tab is selected before the charge list load is launched; that result
                // reaches the dialog through ChargeListCallback.
                dialog.selectTab(0);
                WalletViewModel model = dialog.getViewModel();
                ChargeListCallback callback = new ChargeListCallback(dialog);
                CoroutineLauncher.launch(model, new ChargeListContinuation(model, 2, callback, null));
                return;
            }
        }
    }
}
