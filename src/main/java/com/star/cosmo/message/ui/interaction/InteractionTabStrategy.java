package com.star.cosmo.message.ui.interaction;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles the two tabs of the interaction messages screen, matching its pager: position 0 lists
 * follow notices (message type 17), any other position interactions on moments (type 13).
 */
public final class InteractionTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "关注" : "动态");
    }
}
