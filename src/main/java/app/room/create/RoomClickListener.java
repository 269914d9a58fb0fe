/*
 * One click listener shared by several screens: the action code given at construction picks the
 * branch, and target must be the matching object or the cast throws ClassCastException. The
 * branches request media permissions and open a picker, call kickUser on a dialog, show a key
 * dialog, close the rank screen, or send a chat message to the current seat's user.
 */
package app.room.create;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.collections.CollectionsKt;

import chat.ChatSender;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;
import com.star.cosmo.room.ui.roombase.RoomFragment;

import java.util.EnumSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mimetype.MediaTypes;

import permission.PermissionRequestBuilder;

import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.WishDialog;

import kotlin.text.StringsKt;

import app.data.UserDataManager;

public final class RoomClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;
    public RoomClickListener(Object o, int i) {
        this.action = i;
        this.target = o;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                ImagePickFragment rf = (ImagePickFragment) target;
                int dispatcher = ImagePickFragment.group1Dispatcher;
                Intrinsics.checkNotNullParameter(rf, "this$0");
                // API 33 and up asks for separate image and video read permissions, while older
                // versions ask for READ_EXTERNAL_STORAGE.
                List list = Build.VERSION.SDK_INT >= 33 ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}) : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                EnumSet ofAll = MediaTypes.ofAll();
                FragmentActivity requireActivity = rf.requireActivity();
                PermissionRequestBuilder permissionRequestBuilder = new PermissionRequestBuilder(requireActivity);
                // On the result, MediaPickResultCallbackAlt opens the picker for all media types
                // if the permissions are granted.
                permissionRequestBuilder.buildRequest(list).request(new MediaPickResultCallbackAlt(rf, ofAll));
                return;
            case 1:
                KickoutTimeDialog kd = (KickoutTimeDialog) target;
                int defaultState = KickoutTimeDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(kd, "this$0");
                kd.kickUser(1440);
                return;
            case 2:
                WishDialog wd = (WishDialog) target;
                int initialState = WishDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(wd, "this$0");
                wd.showKeyDialog();
                return;
            case 3:
                GlobalRankActivity rankActivity = (GlobalRankActivity) target;
                int defaultType = GlobalRankActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(rankActivity, "this$0");
                rankActivity.finish();
                return;
            // Any action other than 0 to 3 lands here, so target must then be a RoomFragment.
            default:
                RoomFragment fragment = (RoomFragment) target;
                int emptyInt = RoomFragment.EMPTY_INT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SeatBean value = fragment.getRoomViewModel().currentSeat.getValue();
                // With no current seat, no message is sent.
                if (value != null) {
                    String atId = String.valueOf(value.getUserId());
                    // Only ids that parse as an int are messaged: "12345" passes, while
                    // "2147483648" or "null" yields null and nothing is sent.
                    if (StringsKt.toIntOrNull(atId) != null) {
                        List userIdList = CollectionsKt.listOf(atId);
                        ChatSender.sendMessage(atId, UserDataManager.Companion.getInstance(), userIdList, false);
                    }
                }
        }
    }
}
