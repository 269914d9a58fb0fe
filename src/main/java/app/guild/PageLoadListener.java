/*
 * Declares one no-argument callback, refreshContent, that returns nothing.
 */
package app.guild;

public interface PageLoadListener {
    void refreshContent();
}
