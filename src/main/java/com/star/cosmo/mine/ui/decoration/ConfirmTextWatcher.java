package com.star.cosmo.mine.ui.decoration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the confirm button's label in step with the count input: "取消" (cancel) while the input is
 * empty, "确定" (confirm) once something is typed, matching what a click on it then does.
 */
public final class ConfirmTextWatcher implements TextWatcher {
    public final TextView confirmView;

    public ConfirmTextWatcher(TextView confirmView) {
        this.confirmView = confirmView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        confirmView.setText(s == null || s.length() == 0 ? "取消" : "确定");
    }
}
