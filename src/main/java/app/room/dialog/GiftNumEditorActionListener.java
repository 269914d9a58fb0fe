/*
 * Keyboard action handler for the same gift-count input. On the send action it checks the typed
 * text as a positive whole number. A valid number is handed as the raw string to the dialog's
 * onClickListener and the dialog closes; an invalid one shows a toast. Other actions are left to
 * default handling.
 */
package app.room.dialog;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import toast.ToastUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftNumEditorActionListener implements TextView.OnEditorActionListener {
    public final GiftNumInputDialog dialog;

    public final EditText editText;

    public GiftNumEditorActionListener(final EditText editText,
            final GiftNumInputDialog giftNumInputDialog) {
        this.editText = editText;
        this.dialog = giftNumInputDialog;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n,
            final KeyEvent keyEvent) {
        final int defaultCount = GiftNumInputDialog.DEFAULT_COUNT;
        final GiftNumInputDialog giftNumInputDialog = this.dialog;
        Intrinsics.checkNotNullParameter(giftNumInputDialog, "this$0");
        // 4 is the "send" IME action
        if (n == 4) {
            final EditText editText = this.editText;
            final CharSequence text = editText.getText();
            boolean hasText = false;
            // Empty or null text does nothing, but the action is still consumed below, so the
            // dialog stays open.
            if (text != null && (text.length() > 0 ? 1 : 0) == 1) {
                hasText = true;
            }
            if (hasText) {
                final String string = editText.getText().toString();
                // Non-numeric text or a value beyond int range is treated as an invalid count here.
                int count;
                try {
                    count = Integer.parseInt(string);
                } catch (NumberFormatException e) {
                    count = 0;
                }
                // Example: "5" calls the callback with "5" and dismisses. "0" or "2147483648"
                // shows the toast and keeps the dialog open.
                if (count <= 0) {
                    ToastUtil.show("请输入大于0的数字");
                } else {
                    final Function1 onClickListener = giftNumInputDialog.onClickListener;
                    if (onClickListener != null) {
                        onClickListener.invoke(string);
                    }
                    giftNumInputDialog.dismiss();
                }
            }
            // Returning true tells the text view that the send action was handled here.
            return true;
        }
        // Returning false lets the system apply its default behavior to any action other than
        // send.
        return false;
    }
}
