// Stand-in for com.tencent.liteav.audio.TXAudioEffectManager (LiteAVSDK background music). The
// real player decodes and mixes audio in native code; this one keeps each music id's state
// (playing, paused, volumes) and tells the observer that playback started, on the main thread.
// No sound is produced, so no progress or completion is reported.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {

    /** Callbacks for one music id. */
    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    /** What to play: the music id, its path or URL, and whether it is sent to the room. */
    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    /** State of one music id. */
    private static final class Track {
        String path;
        boolean publish;
        boolean playing;
        int playoutVolume = 100;
        int publishVolume = 100;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Track> tracks = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();

    /** Starts the music; the observer hears onStart (errCode -1 when there is no path). */
    public void startPlayMusic(AudioMusicParam param) {
        final int id = param.id;
        final int errCode = param.path == null || param.path.isEmpty() ? -1 : 0;
        synchronized (this) {
            Track track = track(id);
            track.path = param.path;
            track.publish = param.publish;
            track.playing = errCode == 0;
        }
        // Posted, so an observer set right after this call still hears the start.
        main.post(() -> {
            TXMusicPlayObserver observer;
            synchronized (TXAudioEffectManager.this) {
                observer = observers.get(id);
            }
            if (observer != null) {
                observer.onStart(id, errCode);
            }
        });
    }

    public synchronized void stopPlayMusic(int id) {
        tracks.remove(id);
    }

    public synchronized void pausePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null) {
            track.playing = false;
        }
    }

    public synchronized void resumePlayMusic(int id) {
        Track track = tracks.get(id);
        if (track != null && track.path != null && !track.path.isEmpty()) {
            track.playing = true;
        }
    }

    public synchronized void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    /** Local playout volume, 0-100. */
    public synchronized void setMusicPlayoutVolume(int id, int volume) {
        track(id).playoutVolume = clamp(volume);
    }

    /** Volume of the music sent to the room, 0-100. */
    public synchronized void setMusicPublishVolume(int id, int volume) {
        track(id).publishVolume = clamp(volume);
    }

    private Track track(int id) {
        Track track = tracks.get(id);
        if (track == null) {
            track = new Track();
            tracks.put(id, track);
        }
        return track;
    }

    private static int clamp(int volume) {
        return Math.max(0, Math.min(100, volume));
    }
}
