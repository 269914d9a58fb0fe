package download.error;

import bd.b_2;

import java.io.IOException;

public final class ResumeFailedException extends IOException {
    /**
     * The message embeds the cause's string form. The cause is not chained as a Throwable.
     */
    public ResumeFailedException(b_2 cause) {
        super("Resume failed because of " + cause);
    }
}
