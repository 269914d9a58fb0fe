package task;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted dismiss of a dialog shown for a few seconds; it is skipped when the dialog's state is
 * already saved, since dismissing then would throw. {@code kind} is the index R8 gave this task
 * (1 for the capsule-toy success dialog); every kind dismisses the same way.
 */
public final class DelayedDismissTask implements Runnable {
    public final DialogFragment dialog;
    public final int kind;

    public DelayedDismissTask(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (!dialog.isStateSaved()) {
            dialog.dismiss();
        }
    }
}
