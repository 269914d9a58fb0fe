/*
 * IOException with a fixed message saying the saved breakpoint is discarded and the download must
 * start over.
 */
package download.error;

import java.io.IOException;

public final class DiscardBreakpointException extends IOException {
    public DiscardBreakpointException() {
        super("Discard breakpoint because of on this special case, we have to download from beginning");
    }
}
