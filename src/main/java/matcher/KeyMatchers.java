package matcher;

/**
 * Key-sequence matching: a matcher says whether four key codes spell one of its secret words.
 */
public final class KeyMatchers {
    private KeyMatchers() {
    }

    /** Tells whether the key codes {@code key0..key3} spell a secret word; {@code mode} may relax the last key. */
    public interface KeySequenceMatcher {
        boolean matchesSecretKeys(int mode, int key0, int key1, int key2, int key3);
    }
}
