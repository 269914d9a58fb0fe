// Stand-in for the SVGAPlayer library's SVGAParser, which the Maven registry here does not serve.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads SVGA animations from a stream or a URL on a background thread and reports on the main thread. The
 * stand-in cannot decode SVGA (it has no renderer): a load that reads a non-empty file completes with an
 * entity that only records its source; a load that fails or reads nothing reports an error. URL loads are
 * kept in SVGACache's folder when it was set up with Type.FILE. The one-letter members are the names the
 * app's (R8-processed) code uses.
 */
public class SVGAParser {
    /** f: the shared parser, the one {@link #shareParser()} returns. */
    public static final SVGAParser f = new SVGAParser();

    private static final ExecutorService LOADER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** b: the width frames are decoded at; the stand-in decodes no frames, so it is only kept. */
    public int b;
    /** c: the height frames are decoded at; kept like {@link #b}. */
    public int c;

    private Context context;

    public static SVGAParser shareParser() {
        return f;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * c: loads from a stream (closed afterwards when closeInputStream is set) under the cache key; the last
     * argument is a play callback the callers leave null, which the stand-in does not use.
     */
    public void c(final InputStream inputStream, final String cacheKey, final ParseCompletion callback,
                  final boolean closeInputStream, Object playCallback) {
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long size = readAll(inputStream, null);
                    deliver(callback, size > 0 ? new SVGAVideoEntity(cacheKey, size) : null);
                } catch (IOException e) {
                    deliver(callback, null);
                } finally {
                    if (closeInputStream) {
                        closeQuietly(inputStream);
                    }
                }
            }
        });
    }

    /** d: loads from a URL (or from the file cache when it holds that URL). */
    public void d(final URL url, final ParseCompletion callback) {
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                String key = url.toString();
                File cached = SVGACache.fileFor(key);
                try {
                    long size;
                    if (cached != null && cached.length() > 0) {
                        size = cached.length();
                    } else {
                        InputStream in = url.openStream();
                        try {
                            if (cached != null) {
                                File partial = new File(cached.getPath() + ".part");
                                FileOutputStream out = new FileOutputStream(partial);
                                try {
                                    size = readAll(in, out);
                                } finally {
                                    out.close();
                                }
                                if (size <= 0 || !partial.renameTo(cached)) {
                                    partial.delete();
                                }
                            } else {
                                size = readAll(in, null);
                            }
                        } finally {
                            closeQuietly(in);
                        }
                    }
                    deliver(callback, size > 0 ? new SVGAVideoEntity(key, size) : null);
                } catch (IOException e) {
                    deliver(callback, null);
                }
            }
        });
    }

    private static long readAll(InputStream in, java.io.OutputStream copy) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            if (copy != null) {
                copy.write(buffer, 0, read);
            }
            total += read;
        }
        return total;
    }

    private static void deliver(final ParseCompletion callback, final SVGAVideoEntity entity) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    /** The library's name for {@link #d}: loads from a URL. */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        d(url, callback);
    }

    /** Loads the named file from the app's assets (needs {@link #init}); a missing file reports an error. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        InputStream in;
        try {
            if (context == null) {
                throw new IOException("SVGAParser not initialised");
            }
            in = context.getAssets().open(name);
        } catch (IOException e) {
            deliver(callback, null);
            return;
        }
        c(in, name, callback, true, null);
    }

    /** Told when a load finishes. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
