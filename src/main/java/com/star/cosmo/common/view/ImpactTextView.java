package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text for big counters, set in a heavy condensed face in the manner of Impact. */
public class ImpactTextView extends AppCompatTextView {
    public ImpactTextView(Context context) {
        this(context, null);
    }

    public ImpactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
