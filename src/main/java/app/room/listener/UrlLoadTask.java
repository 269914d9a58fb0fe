/*
 * Deferred image load that calls load(url) on the base-room binding's imgHead. When it runs, the
 * fragment's binding must be a RoomFragmentBaseRoomBinding.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import binding.RoomFragmentBaseRoomBinding;

public final class UrlLoadTask implements Runnable {
    public final RoomBaseFragment fragment;
    public final String url;

    public UrlLoadTask(RoomBaseFragment roomBaseFragment, String str) {
        fragment = roomBaseFragment;
        url = str;
    }

    @Override
    public final void run() {
        ((RoomFragmentBaseRoomBinding) fragment.binding).imgHead.load(url);
    }
}
