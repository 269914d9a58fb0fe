/*
 * Third shared click handler: the action code picks a branch, and the target is cast to that
 * branch's type. Code 0 goes back from the noble screen, and any code other than 0 and 1 dismisses
 * the wish coin-purchase dialog. Code 1 handles the make-wish dialog: it shows a toast when all
 * wishes are fulfilled or a wish is pending. Otherwise it opens the bingo dialog for entry "3" of
 * the wish data's bingo map, passing the activity, room and price as arguments.
 */
package app.home.widget;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.WishsBean;

import java.util.HashMap;

import toast.ToastUtil;

import app.room.dialog.MakeWishDialog;
import app.room.dialog.WishBingoDialogFragment;
import roomdialog.WishPurchaseCoinDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WishClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public WishClickListener(Object obj, int action) {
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
                    ComponentActivity activity = (NobleActivity) obj;
                    int state = NobleActivity.staticState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    MakeWishDialog makeWishDialog = (MakeWishDialog) obj;
                    int state = MakeWishDialog.staticState;
                    Intrinsics.checkNotNullParameter(makeWishDialog, "this$0");
                    String message;
                    // Checked in order: all-fulfilled wins over pending, and the bingo dialog is
                    // considered only when neither holds.
                    if (makeWishDialog.allWishesFulfilled) {
                        // Reads "all wishes succeeded, claim your reward".
                        message = "全部许愿成功,领取你的奖励吧";
                    } else {
                        if (!makeWishDialog.hasPendingWish) {
                            // A null wishsBean, bingo map or "3" entry returns silently with no
                            // toast.
                            WishsBean wishsBean = makeWishDialog.wishsBean;
                            if (wishsBean != null) {
                                HashMap<String, WishsBean.Bingo> bingo_map = wishsBean.getBingo_map();
                                if (bingo_map != null) {
                                    // Key "3" matches the wish_gift value 3 put into the bundle
                                    // below.
                                    WishsBean.Bingo bingo = bingo_map.get("3");
                                    if (bingo != null) {
                                        WishBingoDialogFragment bingoDialog = new WishBingoDialogFragment(new MakeWishDialog.BingoCallback(makeWishDialog));
                                        Bundle bundle = new Bundle();
                                        // The bingo entry is sent as JSON under wish_bean, and the
                                        // same actId goes under both root_act and act.
                                        bundle.putString("wish_bean", MainKt.toJson(bingo));
                                        bundle.putInt("root_act", makeWishDialog.actId);
                                        bundle.putInt("act", makeWishDialog.actId);
                                        bundle.putInt("wish_gift", 3);
                                        bundle.putInt("room_id", makeWishDialog.roomId);
                                        ActivityIndex activityIndex = makeWishDialog.activityIndex;
                                        ActivityIndex.PointIncome point_income;
                                        ActivityIndex.PointIncome.Param param;
                                        int price;
                                        // Price falls back to 0 when activityIndex, point_income
                                        // or param is null, as in ActivityClickListener's action
                                        // 2.
                                        if (activityIndex != null && (point_income = activityIndex.getPoint_income()) != null
                                                && (param = point_income.getParam()) != null) {
                                            price = param.getPrice();
                                        } else {
                                            price = 0;
                                        }
                                        bundle.putInt("price", price);
                                        bingoDialog.setArguments(bundle);
                                        bingoDialog.show(makeWishDialog.getParentFragmentManager(), bingoDialog.getTag());
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        // Reads "a gift is already being wished for".
                        message = "当前已有许愿中的礼物";
                    }
                    ToastUtil.show(message);
                    return;
                }
            default:
                {
                    DialogFragment dialog = (WishPurchaseCoinDialog) obj;
                    int state = WishPurchaseCoinDialog.staticState;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
        }
    }
}
