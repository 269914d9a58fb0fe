/*
 * Four-argument callback that pushes playback status into the music room screen. It stores the
 * play position in the view model, moves the volume seek bar, and picks the play button image from
 * two flags.
 */
package app.room.click;

import com.star.cosmo.room.ui.music.MusicRoomActivity;

import app.binding2.SettingsBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MusicProgressCallback extends Lambda<Unit> implements Function4<Object, Object, Object, Object, Unit> {
    public final MusicRoomActivity activity;

    public MusicProgressCallback(MusicRoomActivity activity) {
        super(4);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments are untyped and cast here as two Booleans, then any Number for position and
        // volume; a wrong type throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        long longValue = ((Number) obj3).longValue();
        int intValue = ((Number) obj4).intValue();
        MusicRoomActivity musicRoomActivity = this.activity;
        musicRoomActivity.getViewModel().playPositionData.setValue(Long.valueOf(longValue));
        ((SettingsBinding) musicRoomActivity.getBinding()).volumeSeekBar.setProgress(intValue * 2);
        if (booleanValue) {
            ((SettingsBinding) musicRoomActivity.getBinding()).playButton.setBackgroundResource(cn.tjldxq.tuyin.R.mipmap.room_music_play_img);
        }
        // This is checked after the first flag, so when both flags are true the pause image wins.
        if (booleanValue2) {
            ((SettingsBinding) musicRoomActivity.getBinding()).playButton.setBackgroundResource(cn.tjldxq.tuyin.R.mipmap.room_music_pause_img);
        }
        return Unit.INSTANCE;
    }
}
