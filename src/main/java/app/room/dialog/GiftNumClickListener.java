/*
 * Click handler for the button in the gift-count input dialog. If the input is empty, the button
 * text becomes cancel and the dialog closes. Otherwise the button text becomes confirm and the
 * text is checked as a positive whole number. A valid number is passed as the raw string to the
 * dialog's onClickListener; an invalid one is rejected with a toast and the dialog stays open.
 */
package app.room.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import toast.ToastUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftNumClickListener implements View.OnClickListener {
    public final TextView button;
    public final GiftNumInputDialog dialog;
    public final EditText editText;

    public GiftNumClickListener(final EditText editText,
            final TextView textView, GiftNumInputDialog giftNumInputDialog) {
        this.editText = editText;
        this.button = textView;
        this.dialog = giftNumInputDialog;
    }

    @Override
    public final void onClick(final View view) {
        final int defaultCount = GiftNumInputDialog.DEFAULT_COUNT;
        final GiftNumInputDialog giftNumInputDialog = this.dialog;
        Intrinsics.checkNotNullParameter(giftNumInputDialog, "this$0");
        final EditText editText = this.editText;
        final CharSequence text = editText.getText();
        int n = 0;
        // n becomes 1 only when the text is non-null and empty.
        if (text != null && (text.length() == 0 ? 1 : 0)== 1 ) {
            n = 1;
        }
        final TextView textView = this.button;
        if (n!= 0) {
            textView.setText("取消");
            giftNumInputDialog.dismiss();
        } else {
            textView.setText("确定");
            final String string = editText.getText().toString();
            // Non-numeric or out-of-range text is treated as an invalid count.
            int count;
            try {
                count = Integer.parseInt(string);
            } catch (NumberFormatException e) {
                count = 0;
            }
            // Example: "12" calls the callback with "12" and dismisses. "0", "-3" or "abc" shows a
            // toast asking for a number above zero and keeps the dialog open.
            if (count <= 0) {
                ToastUtil.show("请输入大于0的数字");
            } else {
                // A null callback is skipped, and the dialog still closes on valid input.
                final Function1 onClickListener = giftNumInputDialog.onClickListener;
                if (onClickListener != null) {
                    onClickListener.invoke(string);
                }
                giftNumInputDialog.dismiss();
            }
        }
    }
}
