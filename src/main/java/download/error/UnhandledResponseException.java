/*
 * IOException for a response code the download cannot handle, recording that code and the current
 * offset.
 */
package download.error;

import java.io.IOException;

public final class UnhandledResponseException extends IOException {
    public UnhandledResponseException(int responseCode, long currentOffset) {
        super("Response code can't handled on internal " + responseCode + " with current offset " + currentOffset);
    }
}
