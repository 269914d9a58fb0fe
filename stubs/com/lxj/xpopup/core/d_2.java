// Stand-in for the XPopup library's PopupInfo under its R8 name core.d_2, which the Maven registry here does
// not serve. Some call sites name PopupInfo this way; it is the same settings class.
package com.lxj.xpopup.core;

/** PopupInfo as the app's R8-processed code names it. */
public class d_2 extends PopupInfo {
}
