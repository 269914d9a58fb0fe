/*
 * Holds the dialog's root and four text views (agree plus the fee, rate and totals lines) as final
 * fields. The fragment reads them without id lookups.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of mine_dialog_fragment_force_quit (the early-exit penalty dialog of a guild),
 * built by ForceExitGuildFeeDialog.onCreateView.
 */
public final class CapsuleToysDialog implements ViewBinding {
    /**
     * This field is named root rather than rootView, unlike the other bindings; getRoot returns it
     * as a FrameLayout.
     */
    public final FrameLayout root;
    public final TextView agree;
    public final TextView fee;
    public final TextView rate;
    public final TextView totals;

    public CapsuleToysDialog(FrameLayout root, TextView agree, TextView fee, TextView rate, TextView totals) {
        this.root = root;
        this.agree = agree;
        this.fee = fee;
        this.rate = rate;
        this.totals = totals;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
