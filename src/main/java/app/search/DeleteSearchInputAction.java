package app.search;

import app.dialog.ConfirmDialogFragment;
import com.star.cosmo.search.ui.SearchActivity;

/** The answer to "clear the search history?": confirming clears it, cancelling keeps it. */
public final class DeleteSearchInputAction implements ConfirmDialogFragment.ConfirmDialogListener {

    public final SearchActivity activity;

    public DeleteSearchInputAction(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void negativeClick() {
    }

    @Override
    public void positiveClick() {
        activity.clearHistory();
    }
}
