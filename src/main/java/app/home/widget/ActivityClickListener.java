/*
 * One click handler shared by several screens. The constructor stores a target object and an
 * action code, and onClick casts the target to the type that code expects and runs that screen's
 * step. Code 0 hides the noble screen's overlay, 1 goes back from the join-guild screen, and 2
 * opens the coin-purchase dialog from the make-wish dialog. Any other code selects a count of 100
 * on the wish dialog. A target that does not match its code makes the cast throw
 * ClassCastException.
 */
package app.home.widget;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import message.interaction.BaseBindingActivity;

import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.mine.ui.guild.JoinGuildActivity;
import com.star.cosmo.room.bean.ActivityIndex;

import databinding.NobleBinding;

import app.room.dialog.MakeWishDialog;
import app.room.dialog.WishDialog;
import roomdialog.WishPurchaseCoinDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0, 1 and 2 falls to the wish-dialog
     * branch.
     */
    public final int action;
    public final Object target;

    public ActivityClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                {
                    NobleActivity activity = (NobleActivity) obj;
                    int state = NobleActivity.staticState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((NobleBinding) activity.getBinding()).overlayView.setVisibility(8);
                    return;
                }
            case 1:
                {
                    ComponentActivity activity = (JoinGuildActivity) obj;
                    int state = JoinGuildActivity.staticState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    MakeWishDialog makeWishDialog = (MakeWishDialog) obj;
                    int state = MakeWishDialog.staticState;
                    Intrinsics.checkNotNullParameter(makeWishDialog, "this$0");
                    // The coin dialog gets a callback bound to this make-wish dialog; its
                    // arguments bundle carries the activity id under "act" and the price under
                    // "price".
                    WishPurchaseCoinDialog coinDialog = new WishPurchaseCoinDialog(new MakeWishDialog.CoinPurchaseCallback(makeWishDialog));
                    Bundle bundle = new Bundle();
                    bundle.putInt("act", makeWishDialog.actId);
                    ActivityIndex activityIndex = makeWishDialog.activityIndex;
                    ActivityIndex.PointIncome point_income;
                    ActivityIndex.PointIncome.Param param;
                    int price;
                    // A null at any step of activityIndex, point_income and param gives price 0
                    // instead of a NullPointerException; e.g. an index with no point_income sends
                    // 0.
                    if (activityIndex != null && (point_income = activityIndex.getPoint_income()) != null
                            && (param = point_income.getParam()) != null) {
                        price = param.getPrice();
                    } else {
                        price = 0;
                    }
                    bundle.putInt("price", price);
                    coinDialog.setArguments(bundle);
                    // Shown on the parent fragment manager, so the coin dialog is a sibling of the
                    // make-wish dialog rather than its child.
                    coinDialog.show(makeWishDialog.getParentFragmentManager(), coinDialog.getTag());
                    return;
                }
            default:
                {
                    WishDialog wishDialog = (WishDialog) obj;
                    int state = WishDialog.staticState;
                    Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                    // Fixed count of 100, while NobleClickListener's default branch uses 10 on the
                    // same dialog.
                    wishDialog.selectCount(100);
                    return;
                }
        }
    }
}
