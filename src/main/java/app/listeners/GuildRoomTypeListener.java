/*
 * Forwards a room type chosen in the guild type dialog to the hosting activity's selectRoomType.
 * This happens only when that activity is a MyGuildActivity; if getActivity returns null or
 * another activity type, the choice is dropped.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.mine.bean.RoomType;
import com.star.cosmo.mine.ui.guild.GuildTypeDialog;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

public final class GuildRoomTypeListener implements GuildTypeDialog.OnRoomTypeSelectedListener {

    public final GuildTypeDialog fragment;

    public GuildRoomTypeListener(GuildTypeDialog guildTypeDialog) {
        this.fragment = guildTypeDialog;
    }

    @Override
    public final void onRoomTypeSelected(RoomType roomType) {
        FragmentActivity activity = this.fragment.getActivity();
        MyGuildActivity myGuildActivity = activity instanceof MyGuildActivity ? (MyGuildActivity) activity : null;
        if (myGuildActivity != null) {
            myGuildActivity.selectRoomType(roomType);
        }
    }
}
