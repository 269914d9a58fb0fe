// Stand-in for the MagicIndicator library's CommonNavigatorAdapter under its R8 name rn.a_2, which the Maven
// registry here does not serve. Subclasses override its one-letter methods a(), b(Context), c(int, Context).
package rn;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/** CommonNavigatorAdapter as the app's R8-processed code names it. */
public abstract class a_2 extends CommonNavigatorAdapter {
}
