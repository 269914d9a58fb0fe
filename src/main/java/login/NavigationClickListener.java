package login;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation ("back") of the change-mobile screens. kind 0 goes back as the back key does;
 * any other kind simply closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            activity.finish();
        }
    }
}
