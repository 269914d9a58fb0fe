/*
 * One click listener class serves three dialogs, and the action code given at construction picks
 * which one. Action 0 passes the first-charge dialog's current item to its selection listener.
 * Action 1 starts background work for the game singing dialog. Every other value treats the owner
 * as a room config dialog and asks for confirmation before the room is dissolved. The owner is
 * cast to the type that matches the action, so a mismatched owner and action pair throws
 * ClassCastException when the view is clicked.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gift.RoomManager;
import app.room.dialog.DialogButtonCallback;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.SwitchHideRankSuspend;
import toast.ToastUtil;

import com.star.cosmo.common.bean.FirstCharge;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DissolveRoomClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 or 1 falls to the room-config branch.
     */
    public final int action;
    public final DialogFragment owner;

    public DissolveRoomClickListener(DialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment owner = this.owner;
        switch (this.action) {
            case 0: {
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) owner;
                int defaultIndex = FirstChargeDialog.DEFAULT_INDEX;
                FirstChargeDialog.OnChargeSelectedListener onChargeSelectedListener = firstChargeDialog.onChargeSelectedListener;
                if (onChargeSelectedListener != null) {
                    FirstCharge.FirstChargeItem firstChargeItem = firstChargeDialog.currentItem;
                    // Throws NullPointerException if a listener is registered but no package has
                    // been picked yet. The option click listeners in this package are what assign
                    // currentItem.
                    Intrinsics.checkNotNull(firstChargeItem);
                    onChargeSelectedListener.onChargeSelected(firstChargeItem);
                }
                return;
            }
            case 1: {
                GameSingingDialog gameSingingDialog = (GameSingingDialog) owner;
                int defaultIndex = GameSingingDialog.DEFAULT_INDEX;
                // A new scope on the IO dispatcher is built on each click and is not kept
                // anywhere, so nothing here cancels the launched work if the dialog goes away.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchHideRankSuspend(gameSingingDialog, null));
                return;
            }
            default: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) owner;
                int styleId = RoomConfigDialog.DEFAULT_STYLE_ID;
                // Only the room owner may dissolve the room. Everyone else gets a toast and no
                // dialog.
                if (!RoomManager.Companion.getInstance().isSelfRoomOwner()) {
                    ToastUtil.show("只有房主才可以解散房间");
                } else {
                    // The button callback is handed the room config dialog, so it can reach that
                    // dialog when a confirm button is pressed.
                    DialogButtonCallback listener = new DialogButtonCallback(roomConfigDialog);
                    Integer num = 1;
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    confirmDialogFragment.title = "解散房间将清空房间人员哦～";
                    confirmDialogFragment.positiveText = "确定";
                    confirmDialogFragment.negativeText = "取消";
                    confirmDialogFragment.buttonStyle = num;
                    confirmDialogFragment.listener = listener;
                    // The confirm dialog is stored on the room config dialog before it is shown,
                    // because the tag passed to show is read back from this field.
                    roomConfigDialog.dialogHelper = confirmDialogFragment;
                    FragmentManager parentFragmentManager = roomConfigDialog.getParentFragmentManager();
                    Fragment dialogHelper = roomConfigDialog.dialogHelper;
                    Intrinsics.checkNotNull(dialogHelper);
                    // The stored fragment has not been added yet, so its tag is normally still
                    // null here.
                    confirmDialogFragment.show(parentFragmentManager, dialogHelper.getTag());
                }
                return;
            }
        }
    }
}
