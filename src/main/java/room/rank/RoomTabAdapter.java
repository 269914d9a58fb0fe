/*
 * Supplies the pages of the room rank pager. getItemCount and createFragment each read the current
 * user's owner and admin flags from the RoomManager instance on every call, and both must reach
 * the same answer for positions to stay valid. Each page gets a new fragment with the room id in
 * its arguments, and ViewPager2 asks for fragments by position as pages are needed.
 */
package room.rank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.room.rank.BanRankFragment;
import app.room.rank.LoveRankFragment;
import app.room.rank.RankContributionFragment;
import app.room.rank.RankOnlineFragment;
import app.room.rank.RankOperationFragment;
import app.room.rank.RankTopFragment;
import app.room.rank.StatisticsFragment;
import app.room.rank.GuardianPageFragment;

import gift.RoomManager;

/**
 * ViewPager2 adapter for the room rank tabs. The tab set depends on whether the current user owns
 * the room or is one of its admins.
 */
public final class RoomTabAdapter extends FragmentStateAdapter {
    /**
     * Room id copied into the arguments of every created fragment under the key roomId.
     */
    public final int roomId;

    public RoomTabAdapter(FragmentActivity activity, int i) {
        super(activity);
        this.roomId = i;
    }

    @Override
    public final Fragment createFragment(int i) {
        RoomManager.InstanceHolder instanceHolder = RoomManager.holder;
        // Owners and admins get the full set of eight tabs, others only four
        boolean z = instanceHolder.getInstance().isSelfRoomOwner() || instanceHolder.getInstance().isSelfAdmin;
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", this.roomId);
        Fragment fragment;
        // The two orders differ: the privileged list starts with RankTopFragment, so
        // LoveRankFragment sits at position 3 there and at position 2 for everyone else. The last
        // three tabs exist only when z is true.
        if (z) {
            switch (i) {
                case 0:
                    fragment = new RankTopFragment();
                    break;
                case 1:
                    fragment = new RankContributionFragment();
                    break;
                case 2:
                    fragment = new RankOnlineFragment();
                    break;
                case 3:
                    fragment = new LoveRankFragment();
                    break;
                case 4:
                    fragment = new GuardianPageFragment();
                    break;
                case 5:
                    fragment = new StatisticsFragment();
                    break;
                case 6:
                    fragment = new BanRankFragment();
                    break;
                case 7:
                    fragment = new RankOperationFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Invalid position");
            }
        } else {
            switch (i) {
                case 0:
                    fragment = new RankContributionFragment();
                    break;
                case 1:
                    fragment = new RankOnlineFragment();
                    break;
                case 2:
                    fragment = new LoveRankFragment();
                    break;
                case 3:
                    fragment = new GuardianPageFragment();
                    break;
                // Positions 4 to 7 reach this throw if the owner and admin flags both read false
                // after the pager was sized at 8.
                default:
                    throw new IllegalArgumentException("Invalid position");
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        RoomManager.InstanceHolder instanceHolder = RoomManager.holder;
        // This must match the switch in createFragment: 8 covers positions 0 to 7, and 4 covers
        // positions 0 to 3.
        return (instanceHolder.getInstance().isSelfRoomOwner() || instanceHolder.getInstance().isSelfAdmin) ? 8 : 4;
    }
}
