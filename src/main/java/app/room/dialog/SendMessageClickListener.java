/*
 * Click handler for the send button of an InputMessageDialog, holding the text field and the
 * dialog.
 */
package app.room.dialog;

import android.view.View;
import android.widget.EditText;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes non-empty input to the dialog's send listener, then clears the input and closes the dialog.
 */
public final class SendMessageClickListener implements View.OnClickListener {
    public final EditText editText;
    public final InputMessageDialog dialog;

    public SendMessageClickListener(EditText editText, InputMessageDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int style = InputMessageDialog.DEFAULT_STYLE;
        InputMessageDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EditText editText = this.editText;
        // Only an empty string is skipped; input made of spaces alone still counts and is sent.
        if (editText.getText().toString().length() > 0) {
            Function1 onSendListener = dialog.onSendListener;
            // With no send listener set, the text is dropped without notice.
            if (onSendListener != null) {
                onSendListener.invoke(editText.getText().toString());
            }
        }
        // The field is cleared and the dialog dismissed on every click, whether or not anything
        // was sent.
        editText.setText("");
        dialog.dismiss();
    }
}
