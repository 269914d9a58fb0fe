package app.room.dialog;

import android.view.View;

/**
 * Consumes the click without any further action.
 */
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Set on views so that their clicks do nothing further.
     */
    @Override
    public final void onClick(View view) {
        int style = CapsuleToysPurchaseCoinDialog.FLAG_DEFAULT;
    }
}
