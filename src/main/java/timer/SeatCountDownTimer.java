package timer;

import android.os.CountDownTimer;

import com.star.cosmo.room.view.avatar.SeatAvatarView;

/** Counts a seat's mic ban down on the seat, once a second, and hides the countdown at the end. */
public final class SeatCountDownTimer extends CountDownTimer {
    private final SeatAvatarView seat;

    public SeatCountDownTimer(long millisInFuture, SeatAvatarView seat) {
        super(millisInFuture, 1000L);
        this.seat = seat;
        seat.showCountDown(millisInFuture);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        seat.showCountDown(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        seat.getTvCountDown().setVisibility(android.view.View.GONE);
        seat.countDownTimer = null;
    }
}
