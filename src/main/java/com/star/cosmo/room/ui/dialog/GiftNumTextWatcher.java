/*
 * After each edit, parses the input and enables the confirm button at full opacity only for a
 * count above 0; any other input disables it and dims it to half opacity.
 */
package com.star.cosmo.room.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Lets the gift count be confirmed only while the input holds a count above 0.
 */
public final class GiftNumTextWatcher implements TextWatcher {
    public final TextView confirmButton;

    public GiftNumTextWatcher(TextView confirmButton) {
        this.confirmButton = confirmButton;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int count;
        try {
            // Blank, non-numeric or out-of-range text throws and counts as 0, so " 12 " enables
            // the button while "abc", "0" or "-3" disable it.
            count = Integer.parseInt(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        boolean valid = count > 0;
        confirmButton.setEnabled(valid);
        confirmButton.setAlpha(valid ? 1f : 0.5f);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
