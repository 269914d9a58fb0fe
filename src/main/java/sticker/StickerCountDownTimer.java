package sticker;

import android.os.CountDownTimer;
import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;

/** Hides the sticker over the centre seat's avatar when its time is up. */
public final class StickerCountDownTimer extends CountDownTimer {
    /** How long a sticker stays, in milliseconds. */
    public static final long DURATION_MS = 5000L;

    private final AvatarLiveCenterView seat;

    public StickerCountDownTimer(AvatarLiveCenterView seat) {
        super(DURATION_MS, DURATION_MS);
        this.seat = seat;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        seat.getIvSticker().setVisibility(View.GONE);
        seat.getIvSticker().setImageDrawable(null);
        seat.stickerTimer = null;
    }
}
