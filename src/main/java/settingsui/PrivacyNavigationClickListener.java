/*
 * Click listener for the privacy screen's toolbar navigation that acts on an action code fixed at
 * construction.
 */
package settingsui;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Toolbar navigation of the privacy settings screen; action 0 goes back. */
public final class PrivacyNavigationClickListener implements View.OnClickListener {
    private final ComponentActivity activity;
    private final int action;

    public PrivacyNavigationClickListener(ComponentActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 does nothing on click.
        if (action == 0) {
            activity.onBackPressed();
        }
    }
}
