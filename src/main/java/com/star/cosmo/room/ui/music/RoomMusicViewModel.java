/*
 * Receives music player callbacks through MusicPlayerListener and republishes them as LiveData for
 * a screen to observe. Every callback uses postValue, so the player may call it from any thread;
 * if several values are posted before the main thread runs, observers see only the last. The
 * constructor ignores its MusicEventListener argument.
 */
package com.star.cosmo.room.ui.music;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.MusicBean;

import app.room.click.MusicEventListener;

import gift.MusicPlayerListener;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

public final class RoomMusicViewModel extends BaseViewModel implements MusicPlayerListener {
    public final MutableLiveData<MusicBean> currentMusic = new MutableLiveData<>();
    public final MutableLiveData<List<MusicBean.Music>> musicList = new MutableLiveData<>();
    public final MutableLiveData<List<MusicBean.Music>> selectedMusicList = new MutableLiveData<>();
    public final MutableLiveData<Long> durationLive = new MutableLiveData<>();
    public final MutableLiveData<Long> progressLive = new MutableLiveData<>();
    public final MutableLiveData<String> logLive = new MutableLiveData<>();
    /** The playing track's position (ms), as the screen shows it. */
    public final MutableLiveData<Long> playPositionData = new MutableLiveData<>();
    /** The tracks that match the search text. */
    public final MutableLiveData<List<MusicBean.Music>> filteredList = new MutableLiveData<>();

    public RoomMusicViewModel(MusicEventListener musicEventListener) {
    }

    @Override
    public final void onMusicList(ArrayList list) {
        this.musicList.postValue(list);
    }

    @Override
    public final void onMusicSelected(MusicBean musicBean) {
        this.currentMusic.postValue(musicBean);
    }

    @Override
    public final void onDuration(Long value) {
        // Auto-unboxing here means a null value throws NullPointerException before anything is
        // posted.
        long longValue = value;
        this.progressLive.postValue(longValue);
    }

    @Override
    public final void onProgress(Long value) {
        long longValue = value;
        this.durationLive.postValue(longValue);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onPause() {
        // logLive only ever carries the fixed strings "onPause" and "onStart".
        this.logLive.postValue("onPause");
    }

    @Override
    public final void onStart() {
        this.logLive.postValue("onStart");
    }
}
