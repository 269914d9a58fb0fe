package walletbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

/**
 * Views of the layout wallet_activity_wallet (the amount wallet screen, WalletActivity).
 */
public final class WalletActivityWalletBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout option1;
    public final FrameLayout option2;
    public final FrameLayout option3;
    public final EditText inputField;
    public final Button confirmButton;

    public WalletActivityWalletBinding(LinearLayout rootView, FrameLayout option1, FrameLayout option2,
                                       FrameLayout option3, EditText inputField, Button confirmButton) {
        this.rootView = rootView;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
    }

    /** Inflates the layout (not attached) and binds its views. */
    public static WalletActivityWalletBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.wallet_activity_wallet, null, false);
        return new WalletActivityWalletBinding((LinearLayout) root,
                root.findViewById(R.id.walletOption1), root.findViewById(R.id.walletOption2),
                root.findViewById(R.id.walletOption3), root.findViewById(R.id.walletAmountInput),
                root.findViewById(R.id.walletConfirm));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
