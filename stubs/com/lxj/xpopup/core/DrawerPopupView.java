// Stand-in for the XPopup library's DrawerPopupView, which the Maven registry here does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** A popup whose box runs the full height of the screen along one side: the right with PopupPosition.Right, else the left. */
public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupBoxLayoutParams() {
        boolean right = popupInfo != null && popupInfo.l == PopupPosition.Right;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                right ? Gravity.END : Gravity.START);
    }
}
