/*
 * Handles taps on the rooms of a category page: the tapped row's room id goes to
 * ActionDispatcher.enterRoom together with a QuickEntityRoomOpener built from the row.
 */
package app.home.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import action.ActionDispatcher;

/**
 * A tap on a room of a category page enters that room.
 */
public final class PartyItemClickListener implements OnItemClickListener {
    public final PartyListFragment fragment;

    public PartyItemClickListener(PartyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast expects every item of the adapter to be a QuickMultipleEntity.
        QuickMultipleEntity entity = (QuickMultipleEntity) adapter.getData().get(position);
        PartyListBean.Room room = entity.getRoom();
        FragmentActivity activity = fragment.getActivity();
        // A row without a room, or a fragment no longer attached to an activity, makes the tap do
        // nothing.
        if (room == null || activity == null) {
            return;
        }
        ActionDispatcher.getInstance().enterRoom(activity, room.getRoom_id(), new QuickEntityRoomOpener(entity));
    }
}
