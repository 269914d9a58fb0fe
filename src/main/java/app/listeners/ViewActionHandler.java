package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Toolbar navigation of the teen-mode screen; action 0 goes back. */
public final class ViewActionHandler implements View.OnClickListener {
    private final ComponentActivity activity;
    private final int action;

    public ViewActionHandler(ComponentActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
        }
    }
}
