/*
 * Shows a count of seconds as minutes and seconds and lowers it once a second through the
 * CountDownTimer held in timer. Each start cancels the previous timer first, and so does detaching
 * from the window, so one timer at a time drives the text.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** A text that counts a number of seconds down to 00:00 as "mm:ss". */
public class CountdownTextView extends AppCompatTextView {
    private CountDownTimer timer;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down from the given number of seconds, replacing any countdown already running. */
    public void startCountdown(long seconds) {
        cancelTimer();
        // A negative count shows as 00:00, and no timer is started for zero or less.
        show(Math.max(seconds, 0));
        if (seconds <= 0) {
            return;
        }
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the first tick shows the full start value: starting at 90, about
                // 89,995 ms are left, and (89995 + 999) / 1000 = 90 shows "01:30".
                show((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                show(0);
                timer = null;
            }
        };
        timer.start();
    }

    private void show(long seconds) {
        // For example, 125 seconds gives "02:05". Minutes are not capped, so 6000 seconds gives
        // "100:00". Locale.US keeps the digits ASCII.
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
