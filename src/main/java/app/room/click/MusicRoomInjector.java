/*
 * Injects the music room activity once. On the first callback it marks the activity as injected,
 * fetches its component, casts the component to the controller type, and calls onInjected; later
 * callbacks do nothing.
 */
package app.room.click;

import android.content.Context;

import com.star.cosmo.room.ui.music.MusicRoomActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MusicRoomInjector implements OnContextAvailableListener {
    public final MusicRoomHiltActivity activity;

    public MusicRoomInjector(MusicRoomHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        MusicRoomHiltActivity musicRoomHiltActivity = this.activity;
        if (!musicRoomHiltActivity.injected) {
            // The flag is set before the casts, so a failed cast leaves it true and injection is
            // not retried.
            musicRoomHiltActivity.injected = true;
            MusicRoomController controller = (MusicRoomController) musicRoomHiltActivity.generateComponent();
            MusicRoomActivity musicRoomActivity = (MusicRoomActivity) musicRoomHiltActivity;
            controller.onInjected();
        }
    }
}
