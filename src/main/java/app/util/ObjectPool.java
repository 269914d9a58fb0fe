/*
 * Holds an Object[] whose capacity must be positive; for example, 4 gives four null slots and a
 * size of 0. The two-argument constructor instead leaves the pool null and stores the given size.
 */
package app.util;

public final class ObjectPool {

    public final Object pool;

    public int size;

    public ObjectPool(int maxPoolSize) {
        if (!(maxPoolSize > 0)) {
            throw new IllegalArgumentException("The max pool size must be > 0".toString());
        }
        this.pool = new Object[maxPoolSize];
    }

    public ObjectPool(int size, int ignored) {
        this.pool = null;
        this.size = size;
    }
}
