/*
 * Callback receiving an all-granted flag together with the granted and denied string lists.
 */
package app.callback;

import java.util.List;

public interface ResultListener {
    void onResult(boolean allGranted, List<String> granted, List<String> denied);
}
