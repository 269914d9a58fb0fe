package com.star.cosmo.room.ui.music;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.view.TitleBarView;
import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

import app.binding2.SettingsBinding;
import app.room.click.FunctionObserver;
import app.room.click.MusicProgressCallback;
import app.room.click.MusicRoomHiltActivity;
import app.room.click.MusicSeekBarListener;
import app.room.click.PlayPauseClickListener;
import app.room.click.SearchTextWatcher;
import app.room.ui.MusicAdapter;
import cn.tjldxq.tuyin.R;
import gift.MusicPlayerManager;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The room's background music: the music list (a page at a time from the server, searchable by name or singer), a
 * tap on a song plays it in the room through {@link MusicPlayerManager}, the play button pauses and resumes it, the
 * volume bar sets its volume; the title bar's menu opens the upload screen.
 */
@Route(path = "/module_room/MusicRoomActivity")
public final class MusicRoomActivity extends MusicRoomHiltActivity<SettingsBinding, RoomMusicViewModel> {
    /** Index of the first song of the list. */
    public static final int DEFAULT_INDEX = 0;

    private final Lazy<RoomMusicViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RoomMusicViewModel.class),
            new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(this));

    /** Whether the volume bar was set up; its first change only sets this (see {@link MusicSeekBarListener}). */
    public boolean isPlaying;

    private final MusicAdapter adapter = new MusicAdapter(new ArrayList());

    private final MusicProgressCallback progressCallback = new MusicProgressCallback(this);

    public final RoomMusicViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public SettingsBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_activity_music, null, false);
        return new SettingsBinding((LinearLayout) view, (EditText) view.findViewById(R.id.et_search),
                (FrameLayout) view.findViewById(R.id.fl_progress), (FrameLayout) view.findViewById(R.id.fl_control),
                (SeekBar) view.findViewById(R.id.sb_progress), (RecyclerView) view.findViewById(R.id.rv_music),
                (SeekBar) view.findViewById(R.id.sb_volume), (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout),
                (TitleBarView) view.findViewById(R.id.title_bar_view), (TextView) view.findViewById(R.id.tv_music_name),
                (TextView) view.findViewById(R.id.tv_current_time), (TextView) view.findViewById(R.id.tv_total_time),
                (TextView) view.findViewById(R.id.tv_volume), (ImageView) view.findViewById(R.id.iv_play));
    }

    @Override
    public void initView(SettingsBinding binding) {
        binding.titleBar.setTitle("音乐");
        binding.titleBar.getMenu().setText("上传");
        binding.titleBar.getMenu().setOnClickListener(v -> ARouter.getInstance().build("/module_room/UploadMusicRoomActivity").navigation());
        binding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> play((MusicBean.Music) adapter.getData().get(position)));
        binding.refreshLayout.setOnRefreshListener(() -> MusicPlayerManager.Companion.getInstance().obtainMusicBean(true));
        binding.inputNum.addTextChangedListener(new SearchTextWatcher(this));
        binding.volumeSeekBar.setOnSeekBarChangeListener(new MusicSeekBarListener(this));
        binding.playButton.setOnClickListener(new PlayPauseClickListener(0));
        MusicPlayerManager player = MusicPlayerManager.Companion.getInstance();
        progressCallback.invoke(!player.playing, player.playing, player.getPlayPosition(), player.publishVolume);
    }

    @Override
    public void observeViewModel() {
        RoomMusicViewModel model = getViewModel();
        // A page of the list: the first page (after a reset) replaces the list, a later one is added to it.
        model.currentMusic.observe(this, new FunctionObserver(page -> {
            List<MusicBean.Music> songs = new ArrayList<>();
            if (!getBinding().refreshLayout.isRefreshing() && model.musicList.getValue() != null) {
                songs.addAll(model.musicList.getValue());
            }
            getBinding().refreshLayout.setRefreshing(false);
            songs.addAll(((MusicBean) page).getList());
            model.musicList.setValue(songs);
            return Unit.INSTANCE;
        }));
        model.musicList.observe(this, new FunctionObserver(songs -> {
            adapter.setList((List) songs);
            return Unit.INSTANCE;
        }));
        model.filteredList.observe(this, new FunctionObserver(songs -> {
            adapter.setList((List) songs);
            return Unit.INSTANCE;
        }));
        model.progressLive.observe(this, new FunctionObserver(position -> {
            MusicPlayerManager player = MusicPlayerManager.Companion.getInstance();
            progressCallback.invoke(false, false, position, player.publishVolume);
            return Unit.INSTANCE;
        }));
        // "onStart" or "onPause": the play button shows pause while a song plays, play otherwise.
        model.logLive.observe(this, new FunctionObserver(state -> {
            MusicPlayerManager player = MusicPlayerManager.Companion.getInstance();
            boolean playing = "onStart".equals(state);
            progressCallback.invoke(!playing, playing, player.getPlayPosition(), player.publishVolume);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void loadData() {
        MusicPlayerManager player = MusicPlayerManager.Companion.getInstance();
        player.listener = getViewModel();
        getBinding().refreshLayout.setRefreshing(true);
        player.obtainMusicBean(true);
    }

    /** Plays the song in the room, from the player's list (the whole list, whatever the search shows). */
    private void play(MusicBean.Music song) {
        List<MusicBean.Music> songs = getViewModel().musicList.getValue();
        int index = songs == null ? -1 : songs.indexOf(song);
        if (index < 0) {
            return;
        }
        getBinding().priceText.setText(song.getMusic_name());
        MusicPlayerManager.Companion.getInstance().playMusic(index, null);
    }
}
