/*
 * IOException saying free space is below what a download needs, with both figures in the message.
 */
package download.error;

import java.io.IOException;

public final class InsufficientSpaceException extends IOException {
    public InsufficientSpaceException(long requireSpace, long freeSpace) {
        super("There is Free space less than Require space: " + freeSpace + " < " + requireSpace);
    }
}
