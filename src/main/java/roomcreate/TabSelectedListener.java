/*
 * Selection changes are forwarded to the static CreateRoomActivity.setTabSelected. The newly
 * selected tab gets true and the tab just left gets false, so both are restyled on every change.
 * Tapping the already selected tab restyles nothing.
 */
package roomcreate;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.room.ui.create.CreateRoomActivity;

/** Restyles the room-type tabs of the create-room screen as the selection moves. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CreateRoomActivity activity;

    public TabSelectedListener(CreateRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CreateRoomActivity.setTabSelected(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        CreateRoomActivity.setTabSelected(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
