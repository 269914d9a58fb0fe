package ro;

/** A {@link Compressor} input given by its file path. */
public final class PathItem implements InputItem {
    public final String path;

    public PathItem(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
