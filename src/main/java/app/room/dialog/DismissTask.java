package app.room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes a dialog: posted as a delayed task, or set as the click listener of its views.
 */
public final class DismissTask implements Runnable, View.OnClickListener {
    public final DialogFragment dialog;

    public DismissTask(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The task may fire after the dialog was closed by hand; then there is nothing to do.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View view) {
        run();
    }
}
