package app.room.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.room.create.CreateRoomFragment;

/**
 * Pages of the create-room screen: one create form per room type (party room, personal room).
 * Each form gets its room type, 1-based, as the argument "extraRoomType".
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public static final int PAGE_COUNT = 2;

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        CreateRoomFragment fragment = new CreateRoomFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("extraRoomType", position + 1);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
