/*
 * A ViewPager whose swiping can be switched off at runtime. When swipeEnabled is false, both touch
 * hooks return false without reaching ViewPager, so drags neither move pages nor get claimed by
 * the pager.
 */
package com.star.cosmo.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NonSwipeableViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Short-circuit order matters: with swiping disabled, super is never called, so the pager
        // never intercepts and child views keep receiving the gesture.
        return this.swipeEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Returning false here means the event is not consumed, so a disabled pager also ignores
        // drags that land on it directly.
        return this.swipeEnabled && super.onTouchEvent(motionEvent);
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

}
