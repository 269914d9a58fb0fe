/*
 * Immutable x, y coordinate pair stored as doubles.
 */
package app.util;

/**
 * 坐标点
 */
public final class DoublePoint {
    public final double x;
    public final double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
