/*
 * Click listener whose behaviour depends on an action code. Code 0 toggles the shared music player
 * between playing and paused, and any other code does nothing. The toggle first notifies the
 * player's listener, then tells the audio effect manager to pause or resume the current track, and
 * updates the playing and loading flags.
 */
package app.room.click;

import android.view.View;

import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.audio.TXAudioEffectManager;

import kotlin.jvm.internal.Intrinsics;
import gift.MusicPlayerListener;
import gift.MusicPlayerManager;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int action;

    public PlayPauseClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {

                int index = MusicRoomActivity.DEFAULT_INDEX;
                MusicPlayerManager instance = MusicPlayerManager.Companion.getInstance();
                if (instance.playing) {
                    MusicPlayerListener listener = instance.listener;
                    if (listener != null) {
                        listener.onPause();
                    }
                    // Pausing clears playing and sets loading; resuming does the reverse.
                    instance.playing = false;
                    instance.loading = true;
                    TXAudioEffectManager audioEffectManager2 = MusicPlayerManager.getAudioEffectManager2();
                    // Throws NullPointerException when no audio effect manager exists, by which
                    // point the listener has been told and the pause flags already changed.
                    Intrinsics.checkNotNull(audioEffectManager2);
                    audioEffectManager2.pausePlayMusic(instance.currentIndex);
                } else {
                    MusicPlayerListener listener = instance.listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                    TXAudioEffectManager audioEffectManager22 = MusicPlayerManager.getAudioEffectManager2();
                    Intrinsics.checkNotNull(audioEffectManager22);
                    audioEffectManager22.resumePlayMusic(instance.currentIndex);
                    // On resume the flags change only after the resume call returns.
                    instance.playing = true;
                    instance.loading = false;
                }
                return;
            }
            default: {

                int i = RoomBaseFragment.INIT_FLAG;
                return;
            }
        }
    }
}
