/*
 * Relays a number picked in a NumSelectAttachPopup to RoomSelectGiftDialog.onNumInputConfirmed.
 * The popup, the anchor view and the dialog captured at construction are passed along with it.
 */
package app.room.dialog;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.NumSelectAttachPopup;

public final class GiftNumSelectListener implements NumSelectAttachPopup.OnNumSelectedListener {
    public final NumSelectAttachPopup $popup;
    public final View $triggerAnchor;
    public final RoomSelectGiftDialog $dialog;

    /**
     * The anchor arrives as a TextView but is kept as a plain View.
     */
    public GiftNumSelectListener(NumSelectAttachPopup numSelectAttachPopup, TextView view, RoomSelectGiftDialog roomSelectGiftDialog) {
        this.$popup = numSelectAttachPopup;
        this.$triggerAnchor = view;
        this.$dialog = roomSelectGiftDialog;
    }

    public final void onNumSelected(String str) {
        RoomSelectGiftDialog.onNumInputConfirmed(this.$popup, this.$triggerAnchor, this.$dialog, str);
    }
}
