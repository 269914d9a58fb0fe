/*
 * Fills a dialog with the notice of the room that the room manager currently holds. onCreate sets
 * the style, onCreateView inflates the layout, and onViewCreated writes the text and wires both
 * buttons to one shared listener.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.bean.RoomInfoBean;

import cn.tjldxq.tuyin.R;
import gift.RoomManager;

/**
 * Shows the current room's notice (room_dialog_notice); confirm and cancel both close it.
 */
public final class NoticeDialog extends DialogFragment {
    /**
     * Passed to setStyle; 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the look.
     */
    public static final int DEFAULT_STYLE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_dialog_notice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Before the room is entered there is no room info, and the notice stays empty.
        RoomInfoBean roomInfo = RoomManager.getInstance().roomInfo;
        ((TextView) view.findViewById(R.id.tv_content)).setText(roomInfo != null ? roomInfo.getNotice() : "");
        // Both buttons use branch 2 of the same shared listener, so changing that branch changes
        // both.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new DialogClickListener(this, 2));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DialogClickListener(this, 2));
    }
}
