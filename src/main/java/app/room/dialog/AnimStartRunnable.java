/*
 * Posted to the main thread when playback starts. It hides both the placeholder image and the
 * second animation view, and AnimCompleteRunnable shows them again afterwards.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;

import click.ViewClickBinder;

public final class AnimStartRunnable implements Runnable {
    public final ImageView placeholder;
    public final AnimView secondAnimView;

    public AnimStartRunnable(ImageView imageView, AnimView animView) {
        this.placeholder = imageView;
        this.secondAnimView = animView;
    }

    @Override
    public final void run() {
        ViewClickBinder.setVisible(this.placeholder, false);
        ViewClickBinder.setVisible(this.secondAnimView, false);
    }
}
