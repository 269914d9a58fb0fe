/*
 * Lets one click-listener class serve several screens. The type chosen at construction picks the
 * action, and target is cast to whatever that action needs. The actions are: the header callback
 * with 1, opening the wallet route, a back press, posting an OnlineUserEvent, dismissing a dialog,
 * starting a seat-kick coroutine, hiding two frames, and, for any other type, finishing the search
 * screen. A target that does not match its type throws ClassCastException when the view is
 * clicked.
 */
package home.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.KickSeatCoroutine;
import app.room.dialog.SeatManagerDialog;
import app.room.dialog.DismissAction;
import app.binding2.SettingsBinding;
import app.event.OnlineUserEvent;
import toast.ToastUtil;
import click.ViewClickBinder;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.search.ui.SearchActivity;

import gift.RoomManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ActivityUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlinx.coroutines.BuildersKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiClickListener implements View.OnClickListener {

    // selects which action runs and how target is interpreted
    public final int type;
    /**
     * Must be the type that the chosen case casts to. A null target passes the cast but fails the
     * non-null check that follows.
     */
    public final Object target;

    public MultiClickListener(Object target, int value) {
        type = value;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Fetched once for every click, though only cases 3 and 5 use it.
        RoomManager.InstanceHolder holder = RoomManager.holder;
        switch (type) {
            case 0:
                HeaderProvider headerProvider = (HeaderProvider) target;
                Intrinsics.checkNotNullParameter(headerProvider, "this$0");
                Function1<? super Integer, Unit> function1 = headerProvider.onClickCallback;
                // A missing callback makes the tap do nothing.
                if (function1 != null) {
                    function1.invoke(1);
                }
                break;
            case 1:
                BoxDescDialog boxDescDialog = (BoxDescDialog) target;
                int defaultState = BoxDescDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(boxDescDialog, "this$0");
                ARouter.getInstance().getClass();
                // Navigation starts from the dialog's context, and the dialog stays open.
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(boxDescDialog.getContext());
                break;
            case 2:
                BlackListActivity blackListActivity = (BlackListActivity) target;
                int blackListInit = BlackListActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
                // Routed through onBackPressed, so the activity's usual back handling decides what
                // happens.
                blackListActivity.onBackPressed();
                break;
            case 3:
                OnlineUserBean.User user = (OnlineUserBean.User) target;
                Intrinsics.checkNotNullParameter(user, "$item");
                holder.getInstance();
                // Tapping your own entry does nothing. For any other user, the event is posted to
                // the default EventBus first, and then the top activity is finished.
                if (RoomManager.getSelfUserId() != user.getUser_id()) {
                    EventBus.getDefault().post(new OnlineUserEvent(user));
                    ActivityUtils.getTopActivity().finish();
                }

                break;
            case 4:
                GamePurchaseCoinDialog gamePurchaseCoinDialog = (GamePurchaseCoinDialog) target;
                int defaultValue = GamePurchaseCoinDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gamePurchaseCoinDialog, "this$0");
                gamePurchaseCoinDialog.dismiss();
                break;
            case 5:
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) target;
                int defaultStyle = SeatManagerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(seatManagerDialog, "this$0");
                // The room owner's seat cannot be kicked: a toast is shown and nothing else
                // happens.
                if (holder.getInstance().isRoomOwner(seatManagerDialog.seatIndex)) {
                    ToastUtil.show("无法抱下房主");
                    break;
                } else {
                    boolean hasPermission = true;
                    // The permission flag is false only when the user is not a room admin and the current
                    // user is not the owner.
                    if (!(holder.getInstance().isSelfAdmin || holder.getInstance().isSelfRoomOwner())) {
                        hasPermission = false;
                    }
                    // The coroutine gets both the dismiss action and the permission flag. Running
                    // it in the dialog's lifecycle scope cancels it if that lifecycle is destroyed
                    // first.
                    DismissAction dismissAction = new DismissAction(seatManagerDialog);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(seatManagerDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KickSeatCoroutine(seatManagerDialog, null, dismissAction, hasPermission));
                    break;
                }
            case 6:
                SettingsBinding settingsBinding = (SettingsBinding) target;
                int defaultIndex = 0;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_initView");
                FrameLayout frameLayout = settingsBinding.frameOne;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flRoot");
                // Both frames are hidden unconditionally, unlike the toggle in
                // SecondaryClickListener.
                ViewClickBinder.setVisible(frameLayout, false);
                FrameLayout frameLayout2 = settingsBinding.frameTwo;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "flValue");
                ViewClickBinder.setVisible(frameLayout2, false);
                break;
            default:
                // Catches every type outside 0 to 6, including negative values.
                SearchActivity searchActivity = (SearchActivity) target;
                int searchInit = SearchActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finish();
                break;
        }

    }
}
