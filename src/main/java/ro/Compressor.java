package ro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shrinks images before upload: each input larger than {@code maxSize} KB is scaled down and
 * re-encoded as JPEG into {@code destination}; smaller inputs and those the filter rejects are
 * passed on unchanged. The work runs on a background thread, the listener is called on the main
 * thread.
 */
public final class Compressor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private Compressor() {
    }

    /** Settings of one compression run, started by {@link #compress()}. */
    public static final class Builder {
        public final Context context;
        public final List<InputItem> files = new ArrayList<>();
        /** Inputs up to this size in KB are not compressed. */
        public int maxSize = 100;
        /** Folder for the compressed files; the app cache folder when null. */
        public String destination;
        public FileFilter filter;
        public CompressListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Compresses every input in turn and reports each result to the listener. */
        public void compress() {
            final List<InputItem> inputs = new ArrayList<>(files);
            final Handler main = new Handler(Looper.getMainLooper());
            for (final InputItem input : inputs) {
                if (listener != null) {
                    main.post(listener::onStart);
                }
                EXECUTOR.execute(() -> {
                    File result;
                    try {
                        result = compress(input.getPath());
                    } catch (IOException | RuntimeException e) {
                        if (listener != null) {
                            main.post(listener::onError);
                        }
                        return;
                    }
                    if (listener != null) {
                        final File done = result;
                        main.post(() -> listener.onCompressed(done));
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if ((filter != null && !filter.accept(path)) || source.length() <= maxSize * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            File folder = destination != null ? new File(destination) : context.getCacheDir();
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            File target = new File(folder, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
