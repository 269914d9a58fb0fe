package click;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/**
 * Click on a room screen's notice button; {@code kind} names the screen: 4 is the base voice room
 * ({@link RoomBaseFragment}), which shows the room notice in an input popup, prefilled with the
 * current notice (empty while the room info has not loaded).
 */
public final class NoticeClickListener implements View.OnClickListener {
    public static final int BASE_ROOM = 4;

    public final Object target;
    public final int kind;

    public NoticeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != BASE_ROOM) {
            return;
        }
        RoomBaseFragment fragment = (RoomBaseFragment) target;
        RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
        String notice = roomInfo != null ? roomInfo.getNotice() : null;
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.r = true;
        InputConfirmPopupView popupView = new InputConfirmPopupView(fragment.getContext());
        popupView.f = null;
        popupView.g = notice;
        popupView.h = null;
        popupView.l = null;
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
