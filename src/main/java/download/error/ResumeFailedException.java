/*
 * IOException that puts an okdownload ResumeFailedCause into its message when resuming fails.
 */
package download.error;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.IOException;

public final class ResumeFailedException extends IOException {
    public ResumeFailedException(ResumeFailedCause cause) {
        super("Resume failed because of " + cause);
    }
}
