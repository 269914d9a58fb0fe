package login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a number field free of spaces, so a pasted "138 0013 8000" or a code with stray blanks is
 * sent as digits only.
 */
public final class MobileTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting re-enters this watcher with the shorter text, which removes the next blank.
        for (int i = s.length() - 1; i >= 0; i--) {
            if (Character.isWhitespace(s.charAt(i))) {
                s.delete(i, i + 1);
                return;
            }
        }
    }
}
