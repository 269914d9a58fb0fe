/*
 * Runs injection for the upload music screen at most once. The first context-available callback
 * sets the activity's injected flag, casts its component to the upload controller type, and calls
 * onInjected; later callbacks are ignored.
 */
package app.room.click;

import android.content.Context;

import com.star.cosmo.room.ui.music.UploadMusicRoomActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UploadMusicRoomInjector implements OnContextAvailableListener {
    public final UploadMusicRoomHiltActivity activity;

    public UploadMusicRoomInjector(UploadMusicRoomHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        UploadMusicRoomHiltActivity uploadMusicRoomHiltActivity = this.activity;
        if (!uploadMusicRoomHiltActivity.injected) {
            // The flag is set before the casts, so a cast failure is not retried on a later
            // callback.
            uploadMusicRoomHiltActivity.injected = true;
            UploadMusicRoomController controller = (UploadMusicRoomController) uploadMusicRoomHiltActivity.generateComponent();
            UploadMusicRoomActivity uploadMusicRoomActivity = (UploadMusicRoomActivity) uploadMusicRoomHiltActivity;
            controller.onInjected();
        }
    }
}
