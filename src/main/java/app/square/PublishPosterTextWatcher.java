/*
 * Text watcher on the poster input. After each edit it shows the current length against 500 in the
 * title view. The before-change and on-change callbacks are empty.
 */
package app.square;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import binding.SearchBinding;
import com.star.cosmo.square.ui.PublishPosterActivity;

public final class PublishPosterTextWatcher implements TextWatcher {
    public final PublishPosterActivity activity;

    public PublishPosterTextWatcher(PublishPosterActivity activity) {
        this.activity = activity;
    }

    /**
     * The count is read from the Editable after the change, so pasted text counts at once. For
     * example, 37 characters show as "37/500".
     */
    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int defaultIndex = PublishPosterActivity.DEFAULT_INDEX;
        ((SearchBinding) this.activity.getBinding()).titleText.setText(s.length() + "/500");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
