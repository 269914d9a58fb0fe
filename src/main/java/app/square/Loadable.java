/*
 * Single-method contract for objects that can be asked to load their content.
 */
package app.square;

public interface Loadable {
    void load();
}
