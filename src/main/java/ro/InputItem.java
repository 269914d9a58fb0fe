package ro;

/** An image handed to a {@link Compressor}. */
public interface InputItem {
    /** The path of the image file. */
    String getPath();
}
