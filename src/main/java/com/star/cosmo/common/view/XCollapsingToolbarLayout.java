package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A CollapsingToolbarLayout that tells its listener when the content scrim appears (the bar has
 * collapsed far enough) or goes again, so the screen can switch the toolbar's colours.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private OnScrimsStateChangeListener mListener;
    private Boolean scrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMListener(OnScrimsStateChangeListener listener) {
        this.mListener = listener;
        if (listener != null && scrimsShown != null) {
            listener.onScrimsStateChange(scrimsShown);
        }
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (scrimsShown != null && scrimsShown == shown) {
            return;
        }
        scrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(shown);
        }
    }

    /** Told each time the scrim turns on (true) or off (false). */
    public interface OnScrimsStateChangeListener {
        void onScrimsStateChange(boolean shown);
    }
}
