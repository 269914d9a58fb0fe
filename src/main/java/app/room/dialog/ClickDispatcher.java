/*
 * Routes a view click to one of three actions chosen by the action code fixed at construction;
 * target must be of the type that code expects, or the cast throws a ClassCastException.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.SelectTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch(this.action) {
            case 0: {
                ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog)target;
                Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                // Code 0 submits 300, while DialogClickListener4 submits 60 for the same dialog
                // type.
                chooseTimeDialog.submitTime("300");
                return;
            }
            case 1: {
                RoomSelectGiftDialog.showSendConfirm(((RoomSelectGiftDialog)target));
                return;
            }
            default: {
                // Every code other than 0 and 1 lands here, passing the clicked view along.
                SelectTextHelper.b(((SelectTextHelper)target), view);
                return;
            }
        }
    }
}
