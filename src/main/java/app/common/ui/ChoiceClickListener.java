/*
 * Click handler for one entry of a ChoiceDialog, bound to that entry's position. It dismisses the
 * dialog first. Then, if a listener is set, it passes that position together with the dialog's
 * whole item list.
 */
package app.common.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ChoiceDialog dialog;
    public final int position;

    public ChoiceClickListener(ChoiceDialog choiceDialog, int position) {
        this.dialog = choiceDialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChoiceDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        List<String> items = dialog.items;
        // A null items list throws here, and a position past the end of the list throws from get,
        // in both cases before the listener is reached.
        Intrinsics.checkNotNull(items);
        int position = this.position;
        String item = items.get(position);
        ChoiceDialog.OnItemChosenListener listener = dialog.listener;
        if (listener != null) {
            List<String> chosenItems = dialog.items;
            Intrinsics.checkNotNull(chosenItems);
            listener.onItemChosen(position, chosenItems);
        }
    }
}
