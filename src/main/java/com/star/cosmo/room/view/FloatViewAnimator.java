package com.star.cosmo.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;

/**
 * Moves a floating banner across the room: it slides in from the right edge, stays a few seconds
 * and slides out to the left. {@link #animatorSet} is ready to start; the callback hears the start and
 * the end (not a cancel). The view is only weakly held.
 */
public class FloatViewAnimator {
    private static final long SLIDE_MS = 600;
    private static final long STAY_MS = 3000;

    public final WeakReference<View> viewRef;
    public final AnimatorSet animatorSet;

    public FloatViewAnimator(View view, final Callback callback) {
        viewRef = new WeakReference<>(view);
        int distance = view.getWidth();
        if (view.getParent() instanceof ViewGroup) {
            distance = Math.max(distance, ((ViewGroup) view.getParent()).getWidth());
        }
        if (distance <= 0) {
            distance = view.getResources().getDisplayMetrics().widthPixels;
        }
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, distance, 0f);
        slideIn.setDuration(SLIDE_MS);
        slideIn.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -distance);
        slideOut.setDuration(SLIDE_MS);
        slideOut.setStartDelay(STAY_MS);
        slideOut.setInterpolator(new AccelerateInterpolator());
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(slideIn, slideOut);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
                if (callback != null) {
                    callback.onAnimStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callback != null) {
                    callback.onAnimEnd();
                }
            }
        });
    }

    /** Told when the banner starts moving and when it has left the screen. */
    public interface Callback {
        void onAnimStart();

        void onAnimEnd();
    }
}
