package app.room.rank;

/**
 * Something that can reload its content.
 */
public interface Reloadable {
    void reload();
}
