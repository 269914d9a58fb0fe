/*
 * IOException with a fixed message for a task allowed to download only over Wi-Fi.
 */
package download.error;

import java.io.IOException;

public final class WifiOnlyException extends IOException {
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type!");
    }
}
