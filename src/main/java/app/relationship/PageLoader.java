/*
 * Handles a load-more request for one of two owners, chosen by kind. It increments the owner's
 * page counter before starting that page's request, so the request reads the new page. kind is
 * fixed at construction, so each instance always serves the same kind of owner.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import ui.dialog.OrderListDialog;
import ui.dialog.OrderRoomCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PageLoader implements OnLoadMoreListener {
    public final int kind;
    public final Fragment owner;

    public PageLoader(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        // kind 0 pages the fans list, any other kind pages the room order dialog
        switch (this.kind) {
            case 0: {
                // The owner must match kind: both branches cast it, and a mismatch throws
                // ClassCastException.
                FansListFragment fragment = (FansListFragment) this.owner;
                fragment.page++;
                fragment.loadFans();
                return;
            }
            default: {
                OrderListDialog dialog = (OrderListDialog) this.owner;
                dialog.page++;
                int roomId = dialog.room.getRoom_id();
                // Runs in the dialog's lifecycle scope, so the request is cancelled when that
                // lifecycle is destroyed; it uses the room id read just above.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderRoomCoroutine(dialog, roomId, null));
                return;
            }
        }
    }
}
