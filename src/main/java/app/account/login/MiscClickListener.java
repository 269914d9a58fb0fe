/*
 * Routes a click to one of five actions, picked by the kind code given at construction, with
 * target cast to the class that case expects. Kind 0 backs out of SecurityVerificationActivity,
 * and kind 1 starts a chat with a message's sender when the sender id is numeric. Kind 2 lowers
 * the coin count in a CapsuleToysPurchaseCoinDialog, and kind 3 swaps an OwnerSeatDialog for a
 * ChooseTimeDialog. Any other kind forwards an emoji click to a BottomBarView listener.
 */
package app.account.login;

import android.view.View;

import kotlin.collections.CollectionsKt;

import chat.ChatSender;

import com.valtedor.account.ui.account.SecurityVerificationActivity;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.bottombar.BottomBarView.BottomBarListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.CapsuleToysPurchaseCoinDialogBinding;

import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.OwnerSeatDialog;

import app.data.UserDataManager;
import kotlin.text.StringsKt;

public final class MiscClickListener implements View.OnClickListener {

  /**
   * Picks the switch branch: 0 to 3 each have a case, and every other value takes the emoji
   * action.
   */
  public final int kind;
  /**
   * Must match the class the kind's case casts to. Only case 1 accepts null.
   */
  public final Object target;

  public MiscClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        SecurityVerificationActivity securityVerificationActivity = (SecurityVerificationActivity) target;
        int flagNone = SecurityVerificationActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(securityVerificationActivity, "this$0");
        securityVerificationActivity.onBackPressed();
        return;
      case 1:
        MessageEntity messageEntity = (MessageEntity) target;
        // A null entity or null userId becomes the text "null", which fails the numeric check
        // below, so nothing is sent.
        String valueOf = String.valueOf(messageEntity != null ? messageEntity.userId : null);
        // Only ids that parse as an Int go on. For example, "1024" passes, while "abc" or a number
        // beyond the Int range yields null and the click ends.
        if (StringsKt.toIntOrNull(valueOf) != null) {
          List list = CollectionsKt.listOf(valueOf);
          ChatSender.send(valueOf,
              UserDataManager.Companion.getInstance(), list, false);
          return;
        }
        return;
      case 2:
        CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) target;
        int flagDefault = CapsuleToysPurchaseCoinDialog.FLAG_DEFAULT;
        Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinDialog, "this$0");
        CapsuleToysPurchaseCoinDialogBinding capsuleToysPurchaseCoinDialogBinding = capsuleToysPurchaseCoinDialog.binding;
        // binding is late-initialized, so reading it before the dialog built its view throws
        // UninitializedPropertyAccessException.
        if (capsuleToysPurchaseCoinDialogBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Throws NumberFormatException if the count text is not a whole number.
        int parseInt = Integer.parseInt(capsuleToysPurchaseCoinDialogBinding.countText.getText().toString());
        // The count floors at 1: from 3 it becomes 2, and at 1 nothing changes.
        if (parseInt > 1) {
          parseInt--;
          CapsuleToysPurchaseCoinDialogBinding capsuleToysPurchaseCoinDialogBinding2 = capsuleToysPurchaseCoinDialog.binding;
          if (capsuleToysPurchaseCoinDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          capsuleToysPurchaseCoinDialogBinding2.countText.setText(String.valueOf(parseInt));
          return;
        }
        return;
      case 3:
        OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) target;
        int defaultValue = OwnerSeatDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
        // The time picker gets the same room info and seat index. It is shown through the parent
        // fragment manager because this dialog is dismissed right after.
        ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(ownerSeatDialog.roomInfo,
            ownerSeatDialog.seatIndex);
        chooseTimeDialog.show(ownerSeatDialog.getParentFragmentManager(),
            chooseTimeDialog.getTag());
        ownerSeatDialog.dismiss();
        return;
      default:
        BottomBarView bottomBarView = (BottomBarView) target;
        int defaultCount = BottomBarView.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
        BottomBarListener bottomBarListener = bottomBarView.listener;
        // With no listener set, the emoji click is ignored.
        if (bottomBarListener != null) {
          bottomBarListener.onEmojiClick();
          return;
        }
        return;
    }
  }
}
