/*
 * Single-method contract for objects that can be dismissed on request.
 */
package app.square;

public interface Dismissible {
    void dismiss();
}
