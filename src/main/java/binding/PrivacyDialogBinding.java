/*
 * Holds the privacy dialog's root and three text views exactly as given to the constructor, with
 * no lookup or null check of its own; getRoot returns the FrameLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_dialog_fragment_privacy: the consent text and the agree / disagree buttons.
 * Built by PrivacyDialogFragment.onCreateView.
 */
public final class PrivacyDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView agree;
    public final TextView content;
    public final TextView disagree;

    public PrivacyDialogBinding(FrameLayout root, TextView agree, TextView content, TextView disagree) {
        this.root = root;
        this.agree = agree;
        this.content = content;
        this.disagree = disagree;
    }

    @Override
    public View getRoot() {
        // Typed as View, as the ViewBinding interface declares.
        return root;
    }
}
