/*
 * Groups several small callback implementations in one class: a static helper that forwards a
 * permission request to the request and owner held in a scope pair, a key-sequence matcher, a
 * refresh listener and a voice-room action callback.
 */
package app.room.dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.ArrayList;

import matcher.KeyMatchers;
import permission.PermissionOwner;
import permission.PermissionRequest;
import app.room.rank.RankOnlineFragment;
import kotlin.jvm.internal.Intrinsics;
import scopes.ScopePair;

public final class PermissionCallbacks implements TRTCVoiceRoomCallback.ActionCallback, KeyMatchers.KeySequenceMatcher, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Passes false, the given permission list and a prompt asking the user to turn the permission
     * on by hand in the app settings. scope must not be null.
     */
    public static void requestSettingsPermission(ScopePair scopePair, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(scopePair, "scope");
        ((PermissionRequest) scopePair.request).requestPermissions((PermissionOwner) scopePair.owner, false, arrayList, "您需要去应用程序设置当中手动开启权限");
    }

    // accepts the key sequences C-O-M-M and M-L-L-T; in mode 2 the last key is not checked
    @Override
    public boolean matchesSecretKeys(int mode, int key0, int key1, int key2, int key3) {
        // && binds tighter than ||, so each side of the || is a complete four-key test of its own.
        return key0 == 67 && key1 == 79 && key2 == 77 && (key3 == 77 || mode == 2)
                || key0 == 77 && key1 == 76 && key2 == 76 && (key3 == 84 || mode == 2);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int defaultOffset = RankOnlineFragment.DEFAULT_OFFSET;
    }

    @Override // com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
    public void onCallback(int code, String str) {
    }
}
