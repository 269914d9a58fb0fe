/*
 * Forwards the choice from ModeSelectDialog to the room config dialog: apply mode reports 2 and
 * free mode reports 1 through onModeSelected, which may be unset, and each then shows a toast
 * naming the chosen mode.
 */
package app.room.dialog;

import toast.ToastUtil;

import kotlin.jvm.functions.Function1;

public final class ModeListener implements ModeSelectDialog.ModeSelectCallback {
    public final RoomConfigDialog dialog;

    public ModeListener(RoomConfigDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onApplyMode() {
        Function1 function1 = this.dialog.onModeSelected;
        if(function1 != null) {
            function1.invoke(2);
        }
        ToastUtil.show("申请模式");
    }

    @Override
    public final void onFreeMode() {
        Function1 function1 = this.dialog.onModeSelected;
        if(function1 != null) {
            function1.invoke(1);
        }
        ToastUtil.show("自由模式");
    }
}
