package com.star.cosmo.common.view.svga;

import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/** Plays SVGA animations from URLs in SVGA views, looping. Call it on the main thread. */
public final class SvgaLoader {
    private static final String TAG = "SvgaLoader";
    /** The URL each view was last given, so that a late load for an older URL is dropped. */
    private static final Map<SVGAImageView, String> REQUESTED = new WeakHashMap<>();

    private SvgaLoader() {
    }

    /** Loads the animation at the URL into the view and plays it endlessly; null or empty clears the view. */
    public static void play(final SVGAImageView view, final String url) {
        if (url == null || url.isEmpty()) {
            REQUESTED.remove(view);
            view.setImageDrawable(null);
            return;
        }
        REQUESTED.put(view, url);
        try {
            SVGAParser.shareParser().d(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (!url.equals(REQUESTED.get(view))) {
                        return;
                    }
                    view.setVideoItem(videoItem);
                    view.setLoops(0);
                    view.d();
                }

                @Override
                public void onError() {
                    Log.w(TAG, "cannot play " + url);
                }
            });
        } catch (MalformedURLException e) {
            Log.w(TAG, "bad url " + url);
        }
    }
}
