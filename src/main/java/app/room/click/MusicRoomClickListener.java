/*
 * Click listener that reads the music room's default index and shows a toast with an empty string.
 */
package app.room.click;

import android.view.View;

import com.star.cosmo.room.ui.music.MusicRoomActivity;
import toast.ToastUtil;

public final class MusicRoomClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = MusicRoomActivity.DEFAULT_INDEX;
        ToastUtil.show("");
    }
}
