// Stand-in for the AndroidAutoSize library's AutoSizeCompat, which the Maven registry here does not serve.
package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * AndroidAutoSize rescales the display density so layouts designed for one screen width fit every screen.
 * The stand-in leaves the density as the system set it.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Would adapt the resources' density to the design width; the stand-in keeps the system density. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
