/*
 * Forwards a background pick from the room background list to the create-room view model by
 * posting the chosen item's path into its roomNotice live data.
 */
package app.room.create;

import com.star.cosmo.room.bean.RoomBgBeanItem;

import app.room.ui.RoomBgAdapter;

public final class BackgroundSelectListener implements RoomBgAdapter.OnBackgroundSelectListener {
    public final CreateRoomFragment fragment;
    public BackgroundSelectListener(CreateRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackgroundSelected(RoomBgBeanItem data) {
        this.fragment.getViewModel().roomNotice.postValue(data.getPath());
    }
}
