// Stand-in for the XPopup library's PopupPosition, which the Maven registry here does not serve.
package com.lxj.xpopup.enums;

/** Where a popup sits: the side a drawer opens from, or the side of its anchor an attached popup takes. */
public enum PopupPosition {
    /** A drawer opens from the right-hand edge. */
    Right,
    /** An attached popup is placed below its anchor. */
    Bottom
}
