package clickaction;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

/**
 * Clicks on PaipaiRoomFragment's views. Kind 4 (the notice button, the only kind used) shows the
 * room notice in an input popup, prefilled with the current notice (empty when the room info is not
 * loaded yet).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PaipaiRoomFragment fragment;
    public final int kind;

    public ActionClickListener(PaipaiRoomFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
        String currentNotice = roomInfo != null ? roomInfo.getNotice() : null;
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.r = true;
        InputConfirmPopupView popupView = new InputConfirmPopupView(fragment.getContext());
        popupView.f = null;
        popupView.g = currentNotice;
        popupView.h = null;
        popupView.l = null;
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
