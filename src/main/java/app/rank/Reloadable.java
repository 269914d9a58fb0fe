package app.rank;

/**
 * Declares one no-argument reload callback and nothing else.
 */
public interface Reloadable {
    void reload();
}
