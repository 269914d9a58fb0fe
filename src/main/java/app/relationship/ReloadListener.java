package app.relationship;

/**
 * Declares one no-argument reload callback for implementers to supply.
 */
public interface ReloadListener {
    void reload();
}
