package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Back and cancel clicks: action 0 goes back from the teen-mode screen, action 2 closes the
 * choose-time dialog of a room seat.
 */
public final class ViewActionHandler implements View.OnClickListener {
    private final Object target;
    private final int action;

    public ViewActionHandler(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            ((ComponentActivity) target).onBackPressed();
        } else if (action == 2) {
            ((DialogFragment) target).dismiss();
        }
    }
}
