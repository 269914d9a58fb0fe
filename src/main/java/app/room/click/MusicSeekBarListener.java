/*
 * Volume seek bar listener. While the activity is playing, each progress change is halved and
 * applied as both the playout and publish volume of the current track. A change that arrives while
 * not playing applies nothing and only sets the playing flag.
 */
package app.room.click;

import android.widget.SeekBar;

import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.tencent.liteav.audio.TXAudioEffectManager;

import gift.MusicPlayerManager;

public final class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicRoomActivity activity;

    public MusicSeekBarListener(MusicRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        MusicRoomActivity musicRoomActivity = this.activity;
        if (musicRoomActivity.isPlaying) {
            MusicPlayerManager instance = MusicPlayerManager.Companion.getInstance();
            // Progress is twice the volume, so 80 becomes 40; odd values round down, so 81 also
            // gives 40.
            int i11 = i2 / 2;
            // Stored before the track check, so the level is kept even when no track is set (index
            // -1).
            instance.publishVolume = i11;
            if (MusicPlayerManager.getAudioEffectManager2() != null && instance.currentIndex != -1) {
                TXAudioEffectManager audioEffectManager2 = MusicPlayerManager.getAudioEffectManager2();
                if (audioEffectManager2 != null) {
                    audioEffectManager2.setMusicPlayoutVolume(instance.currentIndex, i11);
                }
                TXAudioEffectManager audioEffectManager22 = MusicPlayerManager.getAudioEffectManager2();
                if (audioEffectManager22 != null) {
                    audioEffectManager22.setMusicPublishVolume(instance.currentIndex, i11);
                    return;
                }
                return;
            }
            return;
        }
        // Only reached when not playing; this change itself is dropped.
        musicRoomActivity.isPlaying = true;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
