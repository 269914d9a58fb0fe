package app.room.rank;

/**
 * Something that can reload its content.
 */
public interface Reloadable {
    void reload();

    /** The injection hook {@link HiltFragmentBase} calls once, on first attach. */
    void reload2();
}
