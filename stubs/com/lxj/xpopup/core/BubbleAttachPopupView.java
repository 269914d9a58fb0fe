// Stand-in for the XPopup library's BubbleAttachPopupView, which the Maven registry here does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup in a coloured bubble next to an anchor: PopupInfo.atView (centred under or over it) or, without
 * one, the screen point PopupInfo.g. It goes below the anchor when PopupInfo.l is Bottom, otherwise below
 * when it fits there and above when it does not.
 */
public abstract class BubbleAttachPopupView extends BasePopupView {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubble.setColor(0xFFFFFFFF);
        if (context != null) {
            bubble.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        }
        popupBox.setBackground(bubble);
    }

    /** Sets the colour of the bubble behind the popup's views. */
    public void setBubbleBgColor(int color) {
        bubble.setColor(color);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupBoxLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void placePopupBox() {
        if (popupInfo == null) {
            return;
        }
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        float anchorX;
        float anchorTop;
        float anchorBottom;
        View anchor = popupInfo.atView;
        PointF point = popupInfo.g;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            anchorX = location[0] + anchor.getWidth() / 2f;
            anchorTop = location[1];
            anchorBottom = location[1] + anchor.getHeight();
        } else if (point != null) {
            anchorX = point.x;
            anchorTop = point.y;
            anchorBottom = point.y;
        } else {
            anchorX = origin[0] + getWidth() / 2f;
            anchorTop = origin[1] + getHeight() / 2f;
            anchorBottom = anchorTop;
        }
        int boxWidth = popupBox.getWidth();
        int boxHeight = popupBox.getHeight();
        float x = anchorX - origin[0] - boxWidth / 2f;
        x = Math.max(0, Math.min(x, getWidth() - boxWidth));
        float below = anchorBottom - origin[1];
        float above = anchorTop - origin[1] - boxHeight;
        boolean fitsBelow = below + boxHeight <= getHeight();
        float y = popupInfo.l == PopupPosition.Bottom || fitsBelow || above < 0 ? below : above;
        popupBox.setX(x);
        popupBox.setY(y);
    }
}
