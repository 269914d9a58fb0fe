package scopes;

/**
 * The scope a permission callback runs in: the running request and the screen that owns it.
 */
public final class ScopePair {
    public final Object request;
    public final Object owner;

    public ScopePair(Object request, Object owner) {
        this.request = request;
        this.owner = owner;
    }
}
