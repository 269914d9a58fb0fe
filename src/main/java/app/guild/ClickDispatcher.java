/*
 * Routes a view click to one of several screens or dialogs, picked by the kind code given at
 * construction. target holds the object that the chosen branch casts and acts on, so kind and
 * target must match or the cast throws ClassCastException. Kinds 0 and 1 close an activity as the
 * back button would, 2 asks a room-creation fragment to create the room, 3 calls a kick on a
 * dialog, and any other value opens a wish-making dialog.
 */
package app.guild;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.MakeWishDialog;
import app.room.dialog.WishDialog;
import app.room.create.CreateRoomFragment;
import coroutine.CoroutineLauncher;
import toast.ToastUtil;

import com.star.cosmo.mine.ui.guild.GuildMessageActivity;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * The object the click acts on; its runtime type must be the one the kind's branch casts to.
     */
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = (GuildMessageActivity) target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                ComponentActivity activity = (SetWalletPasswordActivity) target;
                activity.onBackPressed();
                return;
            }
            case 2: {
                CreateRoomFragment f = (CreateRoomFragment) target;
                f.createRoom();
                return;
            }
            case 3: {
                KickoutTimeDialog d = (KickoutTimeDialog) target;
                // Passes the fixed value 10080 to kickUser.
                d.kickUser(10080);
                return;
            }
            // Every kind other than 0 to 3 lands here, so target must then be a WishDialog.
            default: {
                WishDialog d = (WishDialog) target;
                // An extra of 0 means the value that becomes the new dialog's act is not set yet,
                // so the user only gets a toast and no dialog opens.
                if (d.extra == 0) {
                    ToastUtil.show("正在获取配置");
                    return;
                }
                MakeWishDialog fragment = new MakeWishDialog();
                Bundle args = new Bundle();
                // The dialog's extra becomes act and its own act becomes root_act; for example
                // extra 5, act 2 and roomId 88 give act=5, root_act=2, room_id=88.
                args.putInt("act", d.extra);
                args.putInt("root_act", d.act);
                args.putInt("room_id", d.roomId);
                fragment.setArguments(args);
                FragmentManager fm = d.getParentFragmentManager();
                // The new fragment has not been added yet, so getTag returns null and the dialog
                // is shown without a tag.
                String tag = fragment.getTag();
                fragment.show(fm, tag);
                return;
            }
        }
    }
}
