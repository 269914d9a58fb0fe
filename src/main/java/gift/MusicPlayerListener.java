package gift;

import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

/**
 * What {@link MusicPlayerManager} reports about the room's background music: the loaded music
 * pages and the playing track's position and state.
 */
public interface MusicPlayerListener {

    /** The music list to show. */
    void onMusicList(ArrayList list);

    /** A page of music was loaded or a track was chosen. */
    void onMusicSelected(MusicBean musicBean);

    /** The position (ms) of the playing track, reported about once a second. */
    void onDuration(Long value);

    /** The play progress (ms) the player reported. */
    void onProgress(Long value);

    void onComplete();

    void onPause();

    void onStart();

    /** A page of the music list arrived; same as {@link #onMusicSelected}. */
    default void onMusicPageLoaded(MusicBean musicBean) {
        onMusicSelected(musicBean);
    }

    /** Same as {@link #onDuration}. */
    default void onPlayPositionChanged(long position) {
        onDuration(position);
    }

    /** Same as {@link #onProgress}. */
    default void onPlayProgress(long progress) {
        onProgress(progress);
    }
}
