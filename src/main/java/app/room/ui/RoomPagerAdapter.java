/*
 * Supplies five message tabs to a ViewPager2. Each position builds a new fragment, in this order:
 * general, chat, gift, room, and a second room fragment.
 */
package app.room.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.room.message.BaseMessageFragment;
import app.room.message.ChatMessageFragment;
import app.room.message.GeneralMessageFragment;
import app.room.message.GiftMessageFragment;
import app.room.message.RoomMessageFragment;
import app.room.message.RoomMessageFragment2;

public final class RoomPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new GeneralMessageFragment();
        }
        if (i == 1) {
            return new ChatMessageFragment();
        }
        if (i == 2) {
            return new GiftMessageFragment();
        }
        if (i == 3) {
            return new RoomMessageFragment();
        }
        // Position 4 gives RoomMessageFragment2. BaseMessageFragment is returned only for a
        // position outside 0 to 4, which the count of 5 keeps the pager from requesting.
        return i != 4 ? new BaseMessageFragment() : new RoomMessageFragment2();
    }

    @Override
    public final int getItemCount() {
        return 5;
    }

    protected RoomPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
