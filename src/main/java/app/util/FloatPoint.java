/*
 * Immutable x, y coordinate pair stored as floats.
 */
package app.util;

/**
 * 坐标点
 */
public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
