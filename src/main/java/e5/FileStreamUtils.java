package e5;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

/** Writes streams to files. */
public final class FileStreamUtils {
    private FileStreamUtils() {
    }

    /** Copies the whole stream into the file (created with its parent folders); false on failure. */
    public static boolean writeToFile(File file, InputStream inputStream) {
        return FileIOUtils.writeFileFromIS(file, inputStream);
    }
}
