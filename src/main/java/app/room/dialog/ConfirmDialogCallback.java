/*
 * Handles the answer to a confirmation prompt for MicCountDialog. Confirming starts
 * CleanScoreCoroutine in that dialog's lifecycle scope and then dismisses the fragment held in its
 * viewModel field. Declining takes no action.
 */
package app.room.dialog;

import app.dialog.ConfirmDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmDialogCallback implements ConfirmDialogFragment.ConfirmDialogListener {
    public final MicCountDialog owner;

    public ConfirmDialogCallback(MicCountDialog micCountDialog) {
        this.owner = micCountDialog;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        MicCountDialog micCountDialog = this.owner;
        micCountDialog.getClass();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(micCountDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanScoreCoroutine(micCountDialog, null));
        DialogFragment dialogFragment = micCountDialog.viewModel;
        // When viewModel is null, only the coroutine is started.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
