package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area in the middle of the room where large gift effects float; the room adds the effect
 * views it plays into it.
 */
public class MiddleFloatView extends FrameLayout {
    public MiddleFloatView(Context context) {
        super(context);
    }

    public MiddleFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
