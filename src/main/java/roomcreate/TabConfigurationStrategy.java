package roomcreate;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.room.ui.create.CreateRoomActivity;

import java.util.List;

/** Names each room-type tab of the create-room screen after the room type of its page. */
public final class TabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final CreateRoomActivity activity;

    public TabConfigurationStrategy(CreateRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        List<String> titles = activity.mList;
        if (titles != null && position < titles.size()) {
            tab.setText(titles.get(position));
        }
    }
}
