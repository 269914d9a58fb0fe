/*
 * Mutable view transform: position starts at 0, scale at 1 (no scaling), and visible at false.
 */
package app.util;

public final class ViewTransform {
    public float x;
    public float y;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public boolean visible;
}
