/*
 * Click listener whose kind selects one of six secondary actions on an untyped target that must
 * match the kind. Kind 0 goes back from the logoff screen and 1 dismisses the coin purchase
 * dialog. Kind 2 reports the second choice-dialog option, marks it selected and closes. Kind 3
 * opens the order list for the current room and 4 forwards a gift click from the bottom bar. Any
 * other kind starts a payment or an exchange on the wallet screen.
 */
package app.account.login;

import android.view.View;

import cn.tjldxq.tuyin.R;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.wallet.ui.WalletActivity;
import com.star.cosmo.wallet.ui.WalletViewModel;

import databinding.ChoiceDialogBinding;
import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import dialog.ChoiceDialog;
import kotlin.jvm.internal.Intrinsics;
import app.room.listener.SeatOrderFragment;
import ui.dialog.OrderListDialog;
import wallet.ExchangeCallback;
import wallet.PayCallback;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SecondaryActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LogoffAccountActivity logoffAccountActivity = (LogoffAccountActivity) this.target;
                int defaultType = LogoffAccountActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(logoffAccountActivity, "this$0");
                // Leaves the logoff screen the same way the system back button does.
                logoffAccountActivity.onBackPressed();
                break;

            case 1:
                CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) this.target;
                int flagDefault = CapsuleToysPurchaseCoinDialog.FLAG_DEFAULT;
                Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinDialog, "this$0");
                capsuleToysPurchaseCoinDialog.dismiss();
                break;

            case 2:
                ChoiceDialog choiceDialog = (ChoiceDialog) this.target;
                int defaultStyle = ChoiceDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");

                // Mirror of case 2 in PrimaryActionClickListener: the listener is told first, then
                // the second option is shown selected and the first plain, then the dialog closes.
                ChoiceDialog.ChoiceListener choiceListener = choiceDialog.listener;
                if (choiceListener != null) {
                    choiceListener.onSecondChosen();
                }

                ChoiceDialogBinding binding = choiceDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.secondOption.setBackgroundResource(R.mipmap.room_selected);
                ChoiceDialogBinding binding2 = choiceDialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.firstOption.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);

                choiceDialog.dismiss();
                break;

            case 3:
                SeatOrderFragment seatOrderFragment = (SeatOrderFragment) this.target;
                int defaultSeatIndex = SeatOrderFragment.DEFAULT_SEAT_INDEX;
                Intrinsics.checkNotNullParameter(seatOrderFragment, "this$0");

                // A null room info makes the tap do nothing. The dialog uses the parent fragment
                // manager, while the seat manager dialog in PrimaryActionClickListener uses the
                // child one.
                RoomInfoBean value = seatOrderFragment.getViewModel().getRoomInfo().getValue();
                if (value != null) {
                    OrderListDialog orderListFragment = new OrderListDialog(value);
                    orderListFragment.show(seatOrderFragment.getParentFragmentManager(), orderListFragment.getTag());
                }
                break;

            case 4:
                BottomBarView bottomBarView = (BottomBarView) this.target;
                int defaultCount = BottomBarView.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");

                // Without a bottom-bar listener the tap is ignored.
                BottomBarView.BottomBarListener bottomBarListener = bottomBarView.listener;
                if (bottomBarListener != null) {
                    bottomBarListener.onGiftClick();
                }
                break;

            default:
                WalletActivity walletActivity = (WalletActivity) this.target;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");

                int walletType = walletActivity.walletType;
                // walletType 0 runs pay, and every other value runs exchange. Both show the
                // loading view first, pass the amount divided by 100 (an amount of 500 is sent as
                // 5) and give a callback bound to the activity.
                if (walletType == 0) {
                    LoadingViewKt.toggleVisibility(walletActivity.getLoadingView(), true);
                    ((WalletViewModel) walletActivity.viewModel.getValue()).pay(walletActivity.getAmount() / 100, null, new PayCallback(walletActivity));
                } else {
                    LoadingViewKt.toggleVisibility(walletActivity.getLoadingView(), true);
                    ((WalletViewModel) walletActivity.viewModel.getValue()).exchange(walletActivity.getAmount() / 100, null, new ExchangeCallback(walletActivity));
                }
                break;
        }
    }
}
