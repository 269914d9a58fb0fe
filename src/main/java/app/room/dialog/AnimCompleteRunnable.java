/*
 * Runs on the main thread after an animation finishes and restores the views that
 * AnimStartRunnable hid. The placeholder image always becomes visible. The second animation view
 * becomes visible too when the owning dialog's mode is 6.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;

import click.ViewClickBinder;

public final class AnimCompleteRunnable implements Runnable {
    public final GameSingingDialog owner;
    public final ImageView placeholder;
    public final AnimView secondAnimView;

    public AnimCompleteRunnable(GameSingingDialog gameSingingDialog, ImageView imageView, AnimView animView) {
        this.owner = gameSingingDialog;
        this.placeholder = imageView;
        this.secondAnimView = animView;
    }

    @Override
    public final void run() {
        int i = GameSingingDialog.DEFAULT_INDEX;
        GameSingingDialog gameSingingDialog = this.owner;
        // Throws NullPointerException here if no owner was passed in.
        gameSingingDialog.getClass();
        ViewClickBinder.setVisible(this.placeholder, true);
        if (gameSingingDialog.mode == 6) {
            ViewClickBinder.setVisible(this.secondAnimView, true);
        } else {
            ViewClickBinder.setVisible(this.placeholder, true);
        }
    }
}
