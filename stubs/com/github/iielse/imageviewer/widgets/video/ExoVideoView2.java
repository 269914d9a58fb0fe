// Stand-in for the imageviewer library's ExoVideoView2 (com.github.iielse.imageviewer), which the Maven
// registry here does not serve.
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * The viewer's video surface. The library plays through ExoPlayer; the stand-in is only the surface and
 * plays nothing. A long-click listener is kept in {@link #s} for the app's gesture handler to call.
 */
public class ExoVideoView2 extends TextureView {
    /** s: the long-click listener (R8 name), called by the app's long-press gesture handler. */
    public View.OnLongClickListener s;

    public ExoVideoView2(Context context) {
        super(context);
    }

    public ExoVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        s = listener;
    }
}
