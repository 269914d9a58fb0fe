/*
 * A single click listener serves three dialogs, choosing its action by an integer type fixed at
 * construction. Type 0 dismisses a ChooseTimeDialog. Type 1 switches a GameSingingDialog to mode 5
 * and swaps its bottom visuals. Any other type dismisses a RoomConfigDialog and opens a
 * ModeSelectDialog. The fragment passed in must be the class its type expects, or the cast in
 * onClick throws ClassCastException.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.ModeSelectDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.ModeListener;
import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.GameSingingViewsKt;

import app.binding2.LiveGiftPanelBaseBinding;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.qgame.animplayer.AnimView;

import ext.ViewExt;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value, negative or large, falls to the
     * RoomConfigDialog branch.
     */
    public final int type;
    /**
     * Kept as a plain DialogFragment and cast in onClick, so a mismatch with type only shows up
     * when the view is clicked.
     */
    public final DialogFragment fragment;

    public DialogClickListener(DialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects which dialog the fragment is and what the click does there.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment dialogFragment = this.fragment;
        switch (type) {
            case 0:
                ChooseTimeDialog chooseTimeDialogBinding = (ChooseTimeDialog) dialogFragment;
                chooseTimeDialogBinding.dismiss();
                return;
            case 1:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) dialogFragment;
                // The mode is written before refreshState is called at the end of this branch.
                gameSingingDialog.mode = 5;
                LiveGiftPanelBaseBinding liveGiftPanelBaseBinding = gameSingingDialog.binding;
                // Resets the bottom bar to its normal background.
                liveGiftPanelBaseBinding.layoutBottom.setBackgroundResource(R.mipmap.room_game_normal_btn_bg);
                LiveGiftPanelBaseBinding liveGiftPanelBaseBinding2 = gameSingingDialog.binding;
                // Hides the default animation view and shows the centre image in its place, then
                // stops the hidden animation.
                AnimView animView = GameSingingViewsKt.getIvDefaultAnim(liveGiftPanelBaseBinding2);
                ViewExt.setVisible(animView, false);
                LiveGiftPanelBaseBinding liveGiftPanelBaseBinding3 = gameSingingDialog.binding;
                ImageView imageView = GameSingingViewsKt.getIvCenter(liveGiftPanelBaseBinding3);
                ViewExt.setVisible(imageView, true);
                LiveGiftPanelBaseBinding liveGiftPanelBaseBinding4 = gameSingingDialog.binding;
                GameSingingViewsKt.getIvDefaultAnim(liveGiftPanelBaseBinding4).stopPlay();
                LiveGiftPanelBaseBinding liveGiftPanelBaseBinding5 = gameSingingDialog.binding;
                AnimView animView2 = GameSingingViewsKt.getIvBg(liveGiftPanelBaseBinding5);
                // Plays the dialog's normalBgUrl on the background animation view.
                gameSingingDialog.playVideo(animView2, gameSingingDialog.normalBgUrl);
                gameSingingDialog.refreshState();
                return;
            default:
                // The config dialog is dismissed first, and the mode selector is opened next.
                RoomConfigDialog voiceRoomConfigDialog = (RoomConfigDialog) dialogFragment;
                voiceRoomConfigDialog.dismiss();
                RoomInfoBean roomInfoBean = voiceRoomConfigDialog.roomInfo;
                // A null roomInfo opens the selector with seating type 0. The ModeListener is
                // given the config dialog.
                ModeSelectDialog seatingTypeDialog = new ModeSelectDialog(roomInfoBean != null ? roomInfoBean.getSeating_type() : 0, new ModeListener(voiceRoomConfigDialog));
                // Shown through the config dialog's parent fragment manager, so the selector sits
                // beside it rather than inside a fragment that was just dismissed.
                seatingTypeDialog.show(voiceRoomConfigDialog.getParentFragmentManager(), seatingTypeDialog.getTag());
                return;
        }
    }
}
