/*
 * Declares a single no-argument reload callback for implementers to supply.
 */
package app.relationship;

public interface Reloadable {
    void reload();
}
