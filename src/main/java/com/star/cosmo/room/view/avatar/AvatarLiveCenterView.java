package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The centre seat of a live room. Besides what every seat shows it holds a sticker picture over the
 * avatar (shown for a while when the anchor sends a sticker) and the URL of the seat's halo.
 */
public class AvatarLiveCenterView extends SeatAvatarView {
    /** The URL of the seat's SVGA halo now set (empty for none). */
    public String url = "";
    /** The countdown that hides the sticker again. */
    public CountDownTimer stickerTimer;

    private final ImageView ivSticker;

    public AvatarLiveCenterView(Context context) {
        this(context, null);
    }

    public AvatarLiveCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivSticker = new ImageView(context);
        ivSticker.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivSticker.setVisibility(GONE);
        avatarBox.addView(ivSticker, new InsetParams(0.2f));
    }

    /** The sticker picture over the avatar. */
    public ImageView getIvSticker() {
        return ivSticker;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (stickerTimer != null) {
            stickerTimer.cancel();
            stickerTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
