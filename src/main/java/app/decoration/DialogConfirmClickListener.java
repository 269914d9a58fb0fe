/*
 * Click handler for the NumInputDialog confirm button. It labels the result view, passes non-empty
 * input to the dialog's confirm listener when one is set, and dismisses the dialog in every case.
 */
package app.decoration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

import kotlin.jvm.functions.Function1;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final EditText editText;
    public final TextView resultView;
    public final NumInputDialog dialog;

    public DialogConfirmClickListener(EditText editText, TextView resultView, NumInputDialog dialog) {
        this.editText = editText;
        this.resultView = resultView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final NumInputDialog numInputDialog = this.dialog;
        CharSequence text = this.editText.getText();
        // Only zero-length input selects the 取消 (cancel) label and skips the listener.
        boolean empty = text != null && text.length() == 0;
        if (empty) {
            this.resultView.setText("取消");
        } else {
            this.resultView.setText("确定");
            Function1 confirmListener = numInputDialog.confirmListener;
            if (confirmListener != null) {
                confirmListener.invoke(this.editText.getText().toString());
            }
        }
        numInputDialog.dismiss();
    }
}
