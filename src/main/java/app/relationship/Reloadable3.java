/*
 * Declares a single method with no arguments, reload4, for implementers to provide.
 */
package app.relationship;

public interface Reloadable3 {
    void reload4();
}
