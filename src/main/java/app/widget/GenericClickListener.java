package app.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.SeekBar;

import app.room.dialog.RoomConfigDialog;

import com.tencent.liteav.audio.TXAudioEffectManager;

import gift.MusicPlayerManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the room settings sheet's mixer row: type picks the action, and target must
 * be the object its case expects.
 */
public final class GenericClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public GenericClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            RoomConfigDialog dialog = (RoomConfigDialog) target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            showMixer(dialog);
        }
    }

    /** Mixer: one bar for the background music volume heard locally and sent to the room. */
    private static void showMixer(RoomConfigDialog dialog) {
        SeekBar seekBar = new SeekBar(dialog.requireContext());
        seekBar.setMax(100);
        seekBar.setProgress(MusicPlayerManager.Companion.getInstance().publishVolume);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                MusicPlayerManager player = MusicPlayerManager.Companion.getInstance();
                player.publishVolume = progress;
                TXAudioEffectManager effects = MusicPlayerManager.getAudioEffectManager2();
                // Without a selected track there is nothing to apply the volume to yet.
                if (effects != null && player.currentIndex != -1) {
                    effects.setMusicPlayoutVolume(player.currentIndex, progress);
                    effects.setMusicPublishVolume(player.currentIndex, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        new AlertDialog.Builder(dialog.requireContext())
                .setTitle("调音台")
                .setView(seekBar)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        dialog.dismiss();
    }
}
