/*
 * One class serves two callbacks through an untyped target, and the cast must match the use. As a
 * swipe refresh listener the target must be a RankFragment. As a voice-room user-list callback it
 * must be a CompletableDeferred. A wrong type throws ClassCastException.
 */
package app.data;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rank.RankFragment;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class RankRefreshCallback implements TRTCVoiceRoomCallback.UserListCallback, SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    public RankRefreshCallback(Object obj) {
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        RankFragment fragment = (RankFragment) this.target;
        ((RankViewModel) fragment.viewModelLazy.getValue()).loadGuardian(0, 0, 0);
    }

    @Override // com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.UserListCallback
    public final void onCallback(int code, String msg, List list) {
        // Completes with the list whatever code and msg say. After the first completion, complete
        // returns false and later calls change nothing.
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        deferred.complete(list);
    }
}
