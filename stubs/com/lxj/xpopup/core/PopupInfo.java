// Stand-in for the XPopup library's PopupInfo, which the Maven registry here does not serve.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Settings of one popup, filled in by the caller and assigned to {@link BasePopupView#popupInfo} before
 * {@code show()}. The one-letter fields are the names the app's (R8-processed) code uses; each is described
 * by what the stand-in does with it.
 */
public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** The view an attached popup is placed against. */
    public View atView;
    /** Drop the popup's views and lifecycle when it is dismissed; the next show() builds them again. */
    public boolean isDestroyOnDismiss;

    /** d: dismiss when the screen outside the popup is tapped; null means yes. */
    public Boolean d;
    /** g: the screen point an attached popup is placed at when it has no {@link #atView}. */
    public PointF g;
    /** h: corner radius of the popup's box in pixels (a bottom popup rounds its top corners); 0 = square. */
    public int h;
    /** i: let the popup move up with the soft keyboard (the window resizes for it while shown); null means yes. */
    public Boolean i;
    /** l: drawer side or attached-popup side; null = a drawer opens from the left, an attached popup goes where it fits. */
    public PopupPosition l;
    /** m: lay the popup over the whole window, status bar area included, instead of inside the activity's content. */
    public boolean m;
    /** p: same as {@link #isDestroyOnDismiss}. */
    public boolean p;
    /** r: on show, focus the popup's first text field and open the soft keyboard. */
    public boolean r;
    /** s: drag a bottom popup down to close it; the stand-in has no drag gesture, so it only keeps the value. */
    public boolean s = true;

    /** Whether the popup's views and lifecycle are dropped on dismiss ({@link #p} or {@link #isDestroyOnDismiss}). */
    boolean destroyOnDismiss() {
        return p || isDestroyOnDismiss;
    }
}
