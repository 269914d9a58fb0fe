// Stand-in for the VAP (Tencent animplayer) library's ScaleType, which the Maven registry here does not serve.
package com.tencent.qgame.animplayer.util;

/** How an AnimView fits its video into its bounds. */
public enum ScaleType {
    /** Stretch to fill the view. */
    FIT_XY,
    /** Keep the aspect ratio and fill the view, cropping the overflow. */
    CENTER_CROP
}
