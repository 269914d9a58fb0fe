/*
 * Context-available listener that runs the owning activity's one-time setup. On the first callback
 * it sets owner.injected and calls onRoomEvent on the owner's generated component, cast to
 * RoomActionListener; any later callback does nothing.
 */
package app.room.listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

/**
 * Context 可用时执行一次 Hilt 注入
 */
public final class HiltActivityContextListener implements OnContextAvailableListener {
    public final RoomActivityHiltBase owner;

    public HiltActivityContextListener(RoomActivityHiltBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RoomActivityHiltBase owner = this.owner;
        // The flag is set before the call, so a repeated context callback cannot run the setup
        // twice.
        if (!owner.injected) {
            owner.injected = true;
            RoomActionListener injector = (RoomActionListener) owner.generatedComponent();
            RoomCommonActivity activity = (RoomCommonActivity) owner;
            injector.onRoomEvent();
        }
    }
}
