/*
 * One click listener shared by several screens: type picks the action, and target must be an
 * instance of the class that type expects, or the cast throws ClassCastException. Type 0 opens the
 * wallet from a MineFragment, 1 backs out of VisitorsActivity, 2 calls ChatSender.send for a
 * message entity's user, 4 scrolls a message list to the top, and 5 notifies a drawer listener.
 * Type 3 and the default case each dismiss a dialog.
 */
package mine;

import android.view.View;

import app.data.UserDataManager;

import app.base3.BaseFragment;

import app.room.message.BaseMessageFragment;

import app.wallet2.FirstChargePurchaseDialog;

import chat.ChatSender;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.MessagePageBinding;

import app.room.dialog.RelationResultDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // type is fixed at construction; every value other than 0 to 5, negatives included, falls
        // to the default case.
        switch (this.type) {
            case 0:
                MineFragment mineFragment = (MineFragment) target;
                int mineFlag = MineFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                ARouter.getInstance().getClass();
                // requireActivity throws if the MineFragment is detached.
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(mineFragment.requireActivity());
                return;
            case 1:
                VisitorsActivity visitorsActivity = (VisitorsActivity) target;
                int visitorsTab = VisitorsActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(visitorsActivity, "this$0");
                visitorsActivity.onBackPressed();
                return;
            case 2:
                TRTCVoiceRoomDef.UserInfo userInfo = (MessageEntity) target;
                // A null target or a null userId becomes the string "null", which toIntOrNull
                // rejects, so nothing is sent.
                String sendToTarget = String.valueOf(userInfo != null ? userInfo.userId : null);
                // Only ids that parse as an Int are sent: "10086" is sent, while "abc" or
                // "99999999999" is skipped.
                if (StringsKt.toIntOrNull(sendToTarget) != null) {
                    // The same id string is both the first argument and the sole receiver.
                    List receivers = CollectionsKt.listOf(sendToTarget);
                    ChatSender.send(sendToTarget, UserDataManager.Companion.getInstance(), receivers, false);
                }
                return;
            case 3:
                RelationResultDialog relationResultDialog = (RelationResultDialog) target;
                int dialogFlag = RelationResultDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(relationResultDialog, "this$0");
                relationResultDialog.dismiss();
                return;
            case 4:
                BaseFragment baseMessageFragment = (BaseMessageFragment) target;
                int messageFlag = BaseMessageFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseMessageFragment, "this$0");
                ViewBinding messageBinding = baseMessageFragment.binding;
                // binding must be non-null here; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(messageBinding);
                ((MessagePageBinding) messageBinding).recyclerView.smoothScrollToPosition(0);
                return;
            case 5:
                ListDrawerPopupView drawerPopupView = (ListDrawerPopupView) target;
                int drawerFlag = ListDrawerPopupView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(drawerPopupView, "this$0");
                ListDrawerPopupView.Listener listener = drawerPopupView.listener;
                // With no listener registered, the click is ignored.
                if (listener != null) {
                    listener.onMinClick();
                }
                return;
            default:
                FirstChargePurchaseDialog firstChargePurchaseDialog = (FirstChargePurchaseDialog) target;
                int chargeType = FirstChargePurchaseDialog.defaultType;
                Intrinsics.checkNotNullParameter(firstChargePurchaseDialog, "this$0");
                firstChargePurchaseDialog.dismiss();
                return;
        }
    }
}
