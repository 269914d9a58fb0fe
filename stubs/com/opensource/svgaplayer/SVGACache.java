// Stand-in for the SVGAPlayer library's SVGACache, which the Maven registry here does not serve.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;

/** Where downloaded animations are kept. With Type.FILE, SVGAParser keeps each downloaded file under the app's cache folder. */
public final class SVGACache {
    private static volatile File directory;

    private SVGACache() {
    }

    public static void onCreate(Context context, Type type) {
        if (type == Type.FILE) {
            File folder = new File(context.getCacheDir(), "svga");
            folder.mkdirs();
            directory = folder;
        }
    }

    /** The cache file for a key, or null when no file cache was set up. */
    static File fileFor(String key) {
        File folder = directory;
        return folder == null ? null : new File(folder, Integer.toHexString(key.hashCode()) + ".svga");
    }

    public enum Type {
        /** Keep downloaded animations as files. */
        FILE
    }
}
