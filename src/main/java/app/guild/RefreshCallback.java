/*
 * Declares one no-argument callback, refreshList, with no return value.
 */
package app.guild;

public interface RefreshCallback {
    void refreshList();
}
