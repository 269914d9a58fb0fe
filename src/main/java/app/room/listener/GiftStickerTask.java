/*
 * Shows the image at the URL in the center avatar's sticker view and resets its timer. A running
 * stickerTimer is cancelled, the image is enqueued on Coil's shared loader with the ImageView as
 * target, the view is made visible, and a new StickerCountDownTimer is stored on the view and
 * started. Because the old timer is cancelled first, a sticker that arrives while another is shown
 * gets a full countdown, and only the new timer keeps running.
 */
package app.room.listener;

import android.os.CountDownTimer;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;

import databinding.FragmentRoomBinding;
import ext.ViewExt;
import sticker.StickerCountDownTimer;

public final class GiftStickerTask implements Runnable {
    public final RoomFragment fragment;
    public final String url;

    public GiftStickerTask(RoomFragment roomFragment, String str) {
        fragment = roomFragment;
        url = str;
    }

    @Override
    public final void run() {
        AvatarLiveCenterView liveCenterView = ((FragmentRoomBinding) fragment.binding).avatarLiveCenter;
        LogUtils.d("startGifSticker");
        CountDownTimer timer = liveCenterView.stickerTimer;
        // The field is null before the first sticker, so the cancel is skipped then.
        if (timer != null) {
            timer.cancel();
        }
        ImageView ivSticker = liveCenterView.getIvSticker();
        ImageLoader imageLoader = Coil.imageLoader(ivSticker.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivSticker.getContext());
        builder.data(url);
        builder.target(ivSticker);
        // enqueue loads asynchronously, so the view below becomes visible before the image
        // arrives.
        imageLoader.enqueue(builder.build());
        ViewExt.setVisible(liveCenterView.getIvSticker(), true);
        // restart the countdown that ends the sticker
        liveCenterView.stickerTimer = new StickerCountDownTimer(liveCenterView);
        LogUtils.d("start " + String.valueOf(liveCenterView.stickerTimer));
        CountDownTimer newTimer = liveCenterView.stickerTimer;
        if (newTimer != null) {
            newTimer.start();
        }
    }
}
