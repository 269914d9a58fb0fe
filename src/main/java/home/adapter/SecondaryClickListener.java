/*
 * Like MultiClickListener, this serves several screens from one class, with type selecting the
 * action and target cast to the object it needs. The actions are: the header callback with 2,
 * opening the wallet route from either of two dialogs, replacing the seat dialog with a kick-out
 * reason dialog, toggling two frames together, and, for any other type, confirming deletion of
 * search input. A target that does not match its type throws ClassCastException when the view is
 * clicked.
 */
package home.adapter;

import android.view.View;
import android.widget.FrameLayout;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.SeatManagerDialog;
import app.binding2.SettingsBinding;
import app.dialog.ConfirmDialogFragment;
import app.search.DeleteSearchInputAction;
import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.search.ui.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class SecondaryClickListener implements View.OnClickListener {

    // selects which action runs and how target is interpreted
    public final int type;
    /**
     * Must match the cast used by the chosen case. A null target fails the following non-null
     * check.
     */
    public final Object target;

    public SecondaryClickListener(Object target, int value) {
        type = value;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        switch (type) {
            case 0:
                HeaderProvider headerProvider = (HeaderProvider) target;
                Intrinsics.checkNotNullParameter(headerProvider, "this$0");
                Function1<? super Integer, Unit> function1 = headerProvider.onClickCallback;
                if (function1 != null) {
                    // Passing 2 here, where MultiClickListener passes 1, lets the shared callback
                    // tell the two listeners apart.
                    function1.invoke(2);
                }
                break;
            case 1:
                BoxDescDialog boxDescDialog = (BoxDescDialog) target;
                int defaultState = BoxDescDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(boxDescDialog, "this$0");
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(boxDescDialog.getContext());
                break;
            case 2:
                GamePurchaseCoinDialog gamePurchaseCoinDialog = (GamePurchaseCoinDialog) target;
                int defaultValue = GamePurchaseCoinDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gamePurchaseCoinDialog, "this$0");
                ARouter.getInstance().getClass();
                // Same route as case 1, but it starts from the purchase dialog's context, and that
                // dialog is not dismissed.
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(gamePurchaseCoinDialog.getContext());
                break;
            case 3:
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) target;
                int defaultStyle = SeatManagerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(seatManagerDialog, "this$0");
                // The reason dialog receives the seat dialog's roomInfo and userId. It is shown on
                // the parent fragment manager before the seat dialog is dismissed, so it does not
                // depend on the seat dialog staying open.
                KickoutReasonDialog kickoutReasonDialog = new KickoutReasonDialog(seatManagerDialog.roomInfo, seatManagerDialog.userId);
                kickoutReasonDialog.show(seatManagerDialog.getParentFragmentManager(), kickoutReasonDialog.getTag());
                seatManagerDialog.dismiss();
                break;
            case 4:
                SettingsBinding settingsBinding = (SettingsBinding) target;
                int defaultIndex = 0;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_initView");
                FrameLayout frameLayout = settingsBinding.frameOne;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flRoot");
                View view = settingsBinding.frameTwo;
                Intrinsics.checkNotNullExpressionValue(view, "flValue");
                // Both frames follow frameTwo's visibility at the time of the click. If it is
                // VISIBLE (0), both become hidden; otherwise both become shown. frameTwo does not
                // change until the next line, so both reads see the same value.
                ViewClickBinder.setVisible(frameLayout, !(view.getVisibility() == 0));
                ViewClickBinder.setVisible(view, !(view.getVisibility() == 0));
                break;
            default:
                SearchActivity searchActivity = (SearchActivity) target;
                int searchInit = SearchActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                int noId = ConfirmDialogFragment.NO_ID;
                // Builds the dialog from the delete prompt, confirm and cancel strings, passes a
                // DeleteSearchInputAction built with the activity, and shows it on the activity's
                // fragment manager under the tag "dialog_delete".
                ConfirmDialogFragment.Factory.newInstance(searchActivity.getResources().getString(R.string.search_input_delete), searchActivity.getResources().getString(R.string.common_comfirm), searchActivity.getResources().getString(R.string.common_cancel), new DeleteSearchInputAction(searchActivity)).show(searchActivity.getSupportFragmentManager(), "dialog_delete");
                break;
        }
    }
}
