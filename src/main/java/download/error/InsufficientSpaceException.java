package download.error;

import format.StringFormat;

import java.io.IOException;

public final class InsufficientSpaceException extends IOException {
    /**
     * The message lists free space first, as "free < require".
     */
    public InsufficientSpaceException(long requireSpace, long freeSpace) {
        super(StringFormat.builder("There is Free space less than Require space: ", freeSpace, " < ").append(requireSpace).toString());
    }
}
