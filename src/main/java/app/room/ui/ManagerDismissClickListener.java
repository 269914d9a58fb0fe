/*
 * Forwards a tap on a manager row's dismiss button to the adapter's listener as onDismiss with the
 * row user's id. The listener is read at click time, and nothing happens when it is null.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.ManagerSettingEntity;

public final class ManagerDismissClickListener implements View.OnClickListener {
    public final ManagerAdapter adapter;
    public final ManagerSettingEntity entity;

    public ManagerDismissClickListener(ManagerAdapter adapter, ManagerSettingEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        ManagerAdapter.ManagerActionListener managerActionListener = this.adapter.listener;
        if (managerActionListener != null) {
            managerActionListener.onDismiss(this.entity.getUser().getUser_id());
        }
    }
}
