/*
 * A click listener shared by several screens, where actionType fixes both the runtime type of
 * target and the action. Type 0 buys the selected relation package from ChooseRelationDialog. Type
 * 1 presses back on the real-name authentication screen. Type 2 passes the kick-out text to
 * KickoutReasonDialog.showDurationDialog. Any other value opens the TUIC2CChatActivity route for
 * the seat's user from PersonalInfoDialog and dismisses that dialog. Branches that read a lateinit
 * field throw if it is not yet set.
 */
package app.ui.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.room.bean.SeatBean;

import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.PersonalInfoDialog;
import kotlin.jvm.internal.Intrinsics;
import app.binding2.RoomKickoutReasonBinding;
import toast.ToastUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int actionType;


    @Override
    public final void onClick(View view) {
        switch (this.actionType) {

            case 0: {
                ChooseRelationDialog this$0 = (ChooseRelationDialog) target;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Guards the purchase: with nothing picked, a toast asks the user to choose and no
                // coroutine is started.
                if (this$0.selectedItem == null) {
                    ToastUtil.showToast("请选择需要购买的关系");
                    return;
                }
                // Runs in the dialog's lifecycle scope, so the purchase coroutine is cancelled if
                // the dialog fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuyRelationCoroutine(this$0, null));
                break;
            }
            case 1: {
                RealNameAuthenticationActivity this$02 = (RealNameAuthenticationActivity) target;
                int i11 = RealNameAuthenticationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onBackPressed();
                break;
            }

            case 2: {
                KickoutReasonDialog this$03 = (KickoutReasonDialog) target;
                int i12 = KickoutReasonDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");

                RoomKickoutReasonBinding r = this$03.binding;
                if (r != null) {
                    // The text of multiActionView is read at click time and handed on as the
                    // reason.
                    this$03.showDurationDialog(r.multiActionView.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            // Covers every actionType other than 0, 1 and 2.
            default: {
                PersonalInfoDialog this$04 = (PersonalInfoDialog) target;
                int i13 = PersonalInfoDialog.initialFlag;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ARouter router = ARouter.getInstance();
                router.getClass();
                Postcard postcard = ARouter.getInstance().build("/tuichat/TUIC2CChatActivity");
                // chatType 1 is set before the seat check, but navigation happens only once chatId
                // is added from a non-null seat.
                postcard.withInt("chatType", 1);
                SeatBean b2 = this$04.seat;
                if (b2 != null) {
                    postcard.withString("chatId", b2.getUserId()).navigation();
                    // Dismissed right after navigation is requested, so the dialog does not stay
                    // over the chat screen.
                    this$04.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                break;
            }
        }
    }

    public MultiActionClickListener(Object target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }
}
