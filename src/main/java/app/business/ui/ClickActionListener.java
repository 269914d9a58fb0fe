/*
 * Dispatches a view click to one of seven screen actions, chosen by the integer kind given at
 * construction. The same class serves several screens: the constructor stores an untyped target,
 * and each branch casts it to the type that branch expects. The caller must pair each kind with
 * the matching target type. Some branches only go back, one starts room creation, one opens a
 * duration dialog, one follows or unfollows a user, and one opens a guardian sender's home page.
 */
package app.business.ui;

import android.view.View;
import android.widget.TextView;

import app.binding2.RoomKickoutReasonBinding;
import coroutine.CoroutineLauncher;
import app.room.rank.GuardianPageFragment;
import app.room.create.CreateRoomCoroutine;
import app.room.create.CreateRoomFragment;
import app.room.dialog.FollowCoroutine;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.PersonalInfoDialog;
import app.room.dialog.UnfollowCoroutine;
import toast.ToastUtil;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 each have their own case, and any other value falls to
     * the default case.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the kind's branch casts it to, or
     * onClick throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0: the target must be a BeautifulNumberActivity, and the click acts as a
                // back press.
                BeautifulNumberActivity activity = (BeautifulNumberActivity) this.target;
                int defaultValue = BeautifulNumberActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            }
            case 1: {
                GuildDataActivity activity = (GuildDataActivity) this.target;
                int defaultValue = GuildDataActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            }
            case 2: {
                CreateRoomFragment fragment = (CreateRoomFragment) this.target;
                int defaultValue = CreateRoomFragment.DEFAULT_VALUE;
                // Room creation starts only when the view model accepts the current input;
                // otherwise the click does nothing.
                if (fragment.getViewModel().isInputValid()) {
                    BaseQuickAdapter adapter3 = fragment.adapter3;
                    // An unset adapter3 throws the uninitialized-property exception instead of
                    // sending null data.
                    if (adapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter3");
                        throw null;
                    }
                    List data = adapter3.getData();
                    CreateRoomViewModel model = fragment.getViewModel();
                    // The list shown by adapter3 is passed to the creation coroutine along with
                    // the view model and the fixed argument 1.
                    CoroutineLauncher.launch(model, new CreateRoomCoroutine(model, 1, data, null));
                }
                return;
            }
            case 3: {
                KickoutReasonDialog dialog = (KickoutReasonDialog) this.target;
                int defaultValue = KickoutReasonDialog.DEFAULT_VALUE;
                RoomKickoutReasonBinding binding = dialog.binding;
                // The binding is only checked here, so clicking before the dialog's binding is set
                // throws instead of opening the duration dialog.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The clicked view must be a TextView, because its current text is what the
                // duration dialog receives.
                dialog.showDurationDialog(((TextView) view).getText().toString());
                return;
            }
            case 4: {
                PersonalInfoDialog dialog = (PersonalInfoDialog) this.target;
                int defaultValue = PersonalInfoDialog.DEFAULT_VALUE;
                OtherUserInfo userInfo = dialog.userInfo;
                // With no user info loaded yet, the click is ignored.
                if (userInfo != null) {
                    int attention = userInfo.getAttention();
                    // 10 and 20 mean the user is already followed
                    if (attention == 10 || attention == 20) {
                        SeatBean seat = dialog.seat;
                        if (seat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seat");
                            throw null;
                        }
                        // Either branch launches its coroutine only when the seat has a user id;
                        // the coroutine runs in the dialog's lifecycle scope.
                        if (seat.getUserId() != null) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnfollowCoroutine(dialog, null));
                        }
                    } else {
                        SeatBean seat = dialog.seat;
                        if (seat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seat");
                            throw null;
                        }
                        if (seat.getUserId() != null) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowCoroutine(dialog, null));
                        }
                    }
                }
                return;
            }
            case 5: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) this.target;
                int defaultValue = GuardianPageFragment.ZERO_INDEX;
                // A sender user id of 0 shows a fixed toast instead of navigating, so there is no
                // page to open for that sender.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                } else {
                    // The sender's user id travels to the personal home page under the
                    // "extraCommon" key.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
            default: {
                // Every kind other than 0 to 5 lands here, so the target must be a
                // PublishPosterActivity.
                PublishPosterActivity activity = (PublishPosterActivity) this.target;
                int defaultValue = PublishPosterActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
            }
        }
    }

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
