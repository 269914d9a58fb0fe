/*
 * Text watcher that keeps an InputContentActivity's text within maxLength and shows a counter as
 * length/max. After each change it updates the counter. If the text is too long, it cuts it back
 * to the first maxLength characters and moves the cursor to the end.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import databinding.CareerInputBinding;

import com.star.cosmo.mine.ui.settings.InputContentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InputContentTextWatcher implements TextWatcher {
    public final InputContentActivity activity;

    public InputContentTextWatcher(InputContentActivity inputContentActivity) {
        this.activity = inputContentActivity;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int defaultFlag = InputContentActivity.defaultFlag;
        InputContentActivity inputActivity = this.activity;
        ((CareerInputBinding) inputActivity.getBinding()).counterText.setText(s.length() + "/" + inputActivity.maxLength());
        // Setting the text below re-runs this watcher with exactly maxLength characters, which
        // passes this check, so the cycle stops there. With a max of 10, pasting 12 characters
        // first shows 12/10, then the text is cut and the counter reads 10/10.
        if (s.length() > inputActivity.maxLength()) {
            ((CareerInputBinding) inputActivity.getBinding()).editText.setText(s.subSequence(0, inputActivity.maxLength()));
            // setText resets the cursor, so the selection is placed at the end of the kept text.
            Selection.setSelection(((CareerInputBinding) inputActivity.getBinding()).editText.getText(), inputActivity.maxLength());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
