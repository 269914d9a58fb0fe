/*
 * Handles the keyboard send action for two bottom dialogs, chosen by which constructor built the
 * handler: a number input dialog and a message input dialog. In both modes the send action clears
 * the field and dismisses the dialog. The return value tells the framework whether the action was
 * consumed.
 */
package app.decoration;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.star.cosmo.mine.ui.decoration.NumInputDialog;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;

import kotlin.jvm.functions.Function1;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final EditText editText;
    public final BottomPopupView dialog;

    public EditorActionHandler(NumInputDialog numInputDialog, EditText editText) {
        // Number-dialog mode, selected by case 0 below.
        kind = 0;
        this.dialog = numInputDialog;
        this.editText = editText;
    }

    public EditorActionHandler(EditText editText, InputMessageDialog inputMessageDialog) {
        // Message-dialog mode; any kind other than 0 takes this path.
        kind = 1;
        this.editText = editText;
        this.dialog = inputMessageDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        switch (kind) {
            case 0:
                EditText editText = this.editText;
                NumInputDialog numInputDialog = (NumInputDialog) this.dialog;
                // 4 is EditorInfo.IME_ACTION_SEND
                if (actionId == 4) {
                    // The action is consumed only for send; any other action returns false and is
                    // left to default handling.
                    handled = true;
                    Function1 confirmListener = numInputDialog.confirmListener;
                    if (confirmListener != null) {
                        // Unlike message mode, the text is passed on even when it is empty.
                        confirmListener.invoke(editText.getText().toString());
                    }
                    editText.setText("");
                    numInputDialog.dismiss();
                }
                return handled;
            default:
                EditText messageText = this.editText;
                InputMessageDialog inputMessageDialog = (InputMessageDialog) this.dialog;
                // Same send action as in number mode.
                if (actionId == 4) {
                    boolean hasText = true;
                    handled = true;
                    if (!(messageText.getText().toString().length() > 0)) {
                        hasText = false;
                    }
                    // Empty text is not sent, but the field is still cleared and the dialog still
                    // dismissed.
                    if (hasText) {
                        Function1 sendMsgListener = inputMessageDialog.sendMsgListener;
                        if (sendMsgListener != null) {
                            sendMsgListener.invoke(messageText.getText().toString());
                        }
                    }
                    messageText.setText("");
                    inputMessageDialog.dismiss();
                }
                return handled;
        }
    }
}
