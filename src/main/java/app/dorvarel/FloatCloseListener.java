package app.dorvarel;

import android.view.View;

import action.ActionDispatcher;

/**
 * Close button of the floating room window: leaves the room. When the exit succeeds,
 * LogoutOnSuccess resets the room state and removes the float windows.
 */
public final class FloatCloseListener implements xf.f_2.OnClickListener<View> {
    public final FloatViewLifecycle lifecycle;

    public FloatCloseListener(FloatViewLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onClick(xf.f_2<?> window, View view) {
        ActionDispatcher.holder.getInstance().exitRoom(LogoutOnSuccess.INSTANCE, false);
    }
}
