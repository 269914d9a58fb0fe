/*
 * A click listener shared by several screens, where type selects the action and data must hold the
 * matching object. Type 0 needs a chat MessageEntity, 1 a ChooseTimeDialog, 2 a
 * RelationTimeDialog, 3 a FirstChargePurchaseDialog, and any other value a SelectTextHelper. A
 * mismatched pair fails with ClassCastException when the view is clicked.
 */
package app.room.chat;

import android.view.View;

import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.RelationTimeDialog;
import kotlin.jvm.internal.Intrinsics;
import app.data.UserDataManager;
import app.wallet2.FirstChargePurchaseDialog;
import kotlin.collections.CollectionsKt;

import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.star.cosmo.wallet.ui.WalletCallsKt;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import chat.ChatSender;
import kotlin.text.StringsKt;

public final class MsgClickListener implements View.OnClickListener {
   public final int type;
   public final Object data;

   public MsgClickListener(Object data, int type) {
      this.type = type;
      this.data = data;
   }

   @Override
   public final void onClick(View v) {
      switch (this.type) {
         case 0:
            MessageEntity data = (MessageEntity) this.data;
            // A null entity or id becomes the text "null", which toIntOrNull rejects, so nothing
            // is sent. An id such as "1024" is sent as a one-element list.
            String toUserId = String.valueOf((data != null) ? (data.userId) : null);
            if (StringsKt.toIntOrNull(toUserId) != null) {
               List userIds = CollectionsKt.listOf(toUserId);
               ChatSender.send(toUserId, UserDataManager.Companion.getInstance(), userIds, false);
            }

         return;
         case 1:
            ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) this.data;
            int defaultValue = app.room.dialog.ChooseTimeDialog.defaultValue;
            Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
            chooseTimeDialog.submitTime("120");
         return;

         case 2:
            RelationTimeDialog relationTimeDialog = (RelationTimeDialog) this.data;
            int defaultFlag = app.room.dialog.RelationTimeDialog.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(relationTimeDialog, "this$0");
            Function1 onTimeSelected = relationTimeDialog.onTimeSelected;
            if (onTimeSelected != null) {
               onTimeSelected.invoke(10);
            }

            // The callback, if set, receives 10 before the dialog closes, and the dialog is
            // dismissed even when no callback is set.
            relationTimeDialog.dismiss();
            return;
         case 3:
            FirstChargePurchaseDialog purchaseDialog = (FirstChargePurchaseDialog) this.data;
            int defaultType = app.wallet2.FirstChargePurchaseDialog.defaultType;
            Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
            WalletCallsKt.checkNeedCertification(purchaseDialog.getWalletViewModel(), null, purchaseDialog.itemId, new FirstChargePurchaseDialog.FirstChargeCertificationCallback(purchaseDialog));
            return;

         // Any type other than 0 to 3, including 4 or a negative number, falls through to here.
         default:
            SelectTextHelper selectTextHelper = (SelectTextHelper) this.data;
            SelectTextHelper.onTextClick(selectTextHelper, v);
            return;
      }
   }
}
