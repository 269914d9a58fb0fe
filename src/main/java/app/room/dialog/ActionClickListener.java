/*
 * Routes a click to one of four behaviours, chosen by the action code given at construction, and
 * treats the stored target as a different type in each. Code 0 dismisses a dialog fragment. Code 1
 * opens the web report page for the user on the personal dialog's seat. Code 2 opens a guardian
 * receiver's home page or shows a toast, and any other code opens an input popup filled in with
 * the room notice. Each code must be paired with a target of the matching type, or the cast in
 * onClick throws ClassCastException.
 */
package app.room.dialog;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import com.star.cosmo.room.ui.roombase.RoomFragment;

import app.config.H5Urls;
import kotlin.jvm.internal.Intrinsics;
import app.room.rank.GuardianPageFragment;
import toast.ToastUtil;
import androidx.fragment.app.DialogFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DialogFragment makeWishDialog = (DialogFragment) this.target;
                Intrinsics.checkNotNullParameter(makeWishDialog, "this$0");
                makeWishDialog.dismiss();
                return;

            case 1:
                PersonalInfoDialog personalDialog = (PersonalInfoDialog) this.target;
                int requestCode = PersonalInfoDialog.initialFlag;
                Intrinsics.checkNotNullParameter(personalDialog, "this$0");

                ARouter router = ARouter.getInstance();
                Postcard postcard = router.build("/module_web/WebActivity");

                // The link adds a query to the base report URL, so the base must not already carry
                // one. For a seat whose user id is 42, the result is the base followed by
                // ?reportId=42&type=1.
                String url = H5Urls.reportUsersUrl;
                SeatBean seat = personalDialog.seat;
                if (seat != null) {
                    StringBuilder link = new StringBuilder(url);
                    link.append("?reportId=");
                    link.append(seat.getUserId());
                    link.append("&type=1");

                    // requireContext throws if the dialog is no longer attached when the click
                    // arrives.
                    postcard.withString("url", link.toString()).navigation(personalDialog.requireContext());
                } else {
                    // seat is still unset here, so this call always throws
                    // UninitializedPropertyAccessException and the throw below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                return;

            case 2:
                GuardianBean.GuardianBeanItem gb = (GuardianBean.GuardianBeanItem) this.target;
                int LongestDay = GuardianPageFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(gb, "$gb");
                // A receiver user id of 0 gets a fixed toast instead of a profile page opened for
                // id 0.
                if (gb.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.showToast("神秘人");
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", gb.getReceiver_user_info().getUser_id())
                            .navigation();
                }
                return;

            // Every action code other than 0, 1 and 2 lands here, so the target must then be a
            // RoomFragment.
            default:
                RoomFragment roomFragment = (RoomFragment) this.target;
                int ZERO = RoomFragment.EMPTY_INT;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");

                // The LiveData may hold no value yet; the popup then opens with a null notice.
                RoomInfoBean roomInfo = roomFragment.getRoomViewModel().roomInfo.getValue();
                String currentNotice = roomInfo != null ? roomInfo.getNotice() : null;

                Context context = roomFragment.getContext();
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.r = true;
                InputConfirmPopupView popupView = new InputConfirmPopupView(context);
                popupView.f = null;
                popupView.g = currentNotice;
                popupView.h = null;
                popupView.l = null;
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
        }
    }
}
