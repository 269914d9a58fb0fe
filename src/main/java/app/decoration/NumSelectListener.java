/*
 * Handles a pick from a box dialog's quantity popup: the popup is closed first, then a numeric
 * choice is applied to the dialog directly, while an empty choice opens a NumInputDialog whose
 * entry is applied by NumInputListener.
 */
package app.decoration;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.decoration.NumInputDialog;
import com.star.cosmo.mine.ui.decoration.NumSelectPopup;

public final class NumSelectListener implements NumSelectPopup.OnSelectListener {
    public final NumSelectPopup selectView;
    public final View view;
    public final BoxDescDialog dialog;

    public NumSelectListener(NumSelectPopup selectView, TextView view, BoxDescDialog dialog) {
        this.selectView = selectView;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onSelect(String str) {
        BasePopupView selectView = this.selectView;
        View view = this.view;
        BoxDescDialog dialog = this.dialog;
        selectView.dismiss();
        // An empty string opens manual entry; any other string is parsed as the quantity, so "10"
        // sets quantity 10 before the price text is updated.
        if (str.length() == 0) {
            Context context = view.getContext();
            NumInputDialog inputDialog = new NumInputDialog(context);
            inputDialog.setOnClick(new NumInputListener(dialog));
            dialog.getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.i = Boolean.TRUE;
            inputDialog.popupInfo = popupInfo;
            inputDialog.show();
        } else {
            dialog.quantity = Integer.parseInt(str);
            dialog.updatePriceText();
        }
    }
}
