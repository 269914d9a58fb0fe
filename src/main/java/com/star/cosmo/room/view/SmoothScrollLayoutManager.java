/*
 * Replaces the smooth scroll of LinearLayoutManager with a LinearSmoothScroller whose speed is
 * fixed per inch. A smooth scroll therefore takes the same time per physical distance on screens
 * of any density.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list whose smoothScrollToPosition glides more slowly than the default, as in a chat. */
public class SmoothScrollLayoutManager extends LinearLayoutManager {
    /** Milliseconds to scroll one inch. */
    private static final float MILLISECONDS_PER_INCH = 80f;

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel. At densityDpi 480, 80 / 480 is about 0.167 ms
                // per pixel, so 1,000 px of travel takes about 167 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
