package ro;

/** Decides which inputs of a {@link Compressor} are compressed; the others are passed on as they are. */
public interface FileFilter {
    boolean accept(String path);
}
