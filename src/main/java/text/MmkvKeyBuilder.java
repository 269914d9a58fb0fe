package text;

/**
 * Joins a fixed prefix and a value into one string (a storage key, a log line or a label such as
 * "gap to the one above: 1.2k").
 */
public final class MmkvKeyBuilder {
    private MmkvKeyBuilder() {
    }

    /** Returns prefix followed by value; a null value is written as "null". */
    public static String build(String prefix, Object value) {
        return prefix + value;
    }
}
