/*
 * Handles the about-us toolbar's navigation click according to the action number it was built
 * with.
 */
package listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Toolbar navigation of the about-us screen; action 0 goes back. */
public final class AboutUsActionHandler implements View.OnClickListener {
    private final ComponentActivity activity;
    private final int action;

    public AboutUsActionHandler(ComponentActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only action 0 acts, going back as the back button would; other numbers ignore the click.
        if (action == 0) {
            activity.onBackPressed();
        }
    }
}
