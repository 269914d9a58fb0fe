package ro;

import java.io.File;

/** A {@link Compressor} input given as a file. */
public final class FileItem implements InputItem {
    public final File file;

    public FileItem(File file) {
        this.file = file;
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }
}
