/*
 * Click listener with two behaviours, chosen by the action code given at construction. Code 0
 * closes an InputContentActivity as a back press. Any other code treats target as a
 * RoomConfigDialog and acts on its room password. The target is cast without a check, so it must
 * match the code.
 */
package app.listeners;

import android.view.View;

import app.room.dialog.ClearPasswordCoroutine;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.ChangePasswordDialog;

import com.star.cosmo.mine.ui.settings.InputContentActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InputContentClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public InputContentClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InputContentActivity inputActivity = (InputContentActivity) this.target;
                int defaultFlag = InputContentActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(inputActivity, "this$0");
                inputActivity.onBackPressed();
                return;
            default:
                RoomConfigDialog configDialog = (RoomConfigDialog) this.target;
                int defaultStyleId = RoomConfigDialog.DEFAULT_STYLE_ID;
                Intrinsics.checkNotNullParameter(configDialog, "this$0");
                RoomInfoBean roomInfoBean = configDialog.roomInfo;
                // roomInfo must already be set; a null value throws here, before either password
                // branch runs.
                Intrinsics.checkNotNull(roomInfoBean);
                if (roomInfoBean.is_need_pwd()) {
                    // A room that needs a password gets a coroutine that clears it. The coroutine
                    // is launched in the dialog's lifecycle scope, so it is cancelled if the
                    // dialog is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(configDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearPasswordCoroutine(configDialog, null));
                    return;
                }
                RoomInfoBean roomInfo = configDialog.roomInfo;
                Intrinsics.checkNotNull(roomInfo);
                ChangePasswordDialog infoDialog = new ChangePasswordDialog(roomInfo);
                // For a room without a password, a ChangePasswordDialog for that room is shown
                // with the parent fragment manager, so it is hosted beside the config dialog
                // rather than inside it.
                infoDialog.show(configDialog.getParentFragmentManager(), infoDialog.getTag());
                return;
        }
    }
}
