package guild;

import android.os.Handler;
import android.os.Message;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.RoomType;
import com.star.cosmo.mine.ui.guild.GuildTypeDialog;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import java.util.ArrayList;

import app.listeners.GuildRoomTypeListener;
import toast.ToastUtil;

/**
 * Hands the guild's room categories to the my-guild screen: message what -1 carries an error
 * text, anything else the list of {@link RoomType}s, shown in a {@link GuildTypeDialog} whose
 * choice goes to {@link MyGuildActivity#selectRoomType}.
 */
public final class GuildRoomCallback implements Handler.Callback {
    private final MyGuildActivity activity;

    public GuildRoomCallback(MyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        if (msg.what == -1) {
            ToastUtil.show((String) msg.obj);
        } else {
            GuildTypeDialog dialog = new GuildTypeDialog();
            dialog.listener = new GuildRoomTypeListener(dialog);
            dialog.roomTypes = (ArrayList<RoomType>) msg.obj;
            dialog.show(activity.getSupportFragmentManager(), "typedialog");
        }
        return true;
    }
}
