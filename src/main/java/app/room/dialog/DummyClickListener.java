/*
 * A click listener whose handler only reads WishPurchaseCoinDialog.defaultValue, so a click
 * changes nothing.
 */
package app.room.dialog;

import android.view.View;

import roomdialog.WishPurchaseCoinDialog;

public final class DummyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = WishPurchaseCoinDialog.defaultValue;
    }
}
