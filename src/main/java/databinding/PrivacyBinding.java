/*
 * Holds the agreement row's views, passed in through the constructor, so screens can reach the
 * check icon and text without repeated lookups.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The agreement row (privacyContainer): a check icon and the agreement text with its links.
 */
public final class PrivacyBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ImageView privacySelectorImageView;
    public final TextView privacyTextView;

    /**
     * Stores the views exactly as given, with no null checks, so callers must pass views that
     * exist.
     */
    public PrivacyBinding(LinearLayoutCompat rootView, ImageView privacySelectorImageView, TextView privacyTextView) {
        this.rootView = rootView;
        this.privacySelectorImageView = privacySelectorImageView;
        this.privacyTextView = privacyTextView;
    }

    @Override
    public View getRoot() {
        // Returned as a plain View, as ViewBinding declares.
        return rootView;
    }
}
