package ro;

import java.io.File;

/** Progress of a {@link Compressor} run, called on the main thread for each input. */
public interface CompressListener {
    void onStart();

    /** The compressed file, or the input itself when it was filtered out or already small enough. */
    void onCompressed(File file);

    void onError();
}
