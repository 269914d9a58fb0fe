// Stand-in for the MagicIndicator library's CommonNavigator under its R8 name qn.a_2, which the Maven
// registry here does not serve. Some call sites name CommonNavigator this way.
package qn;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** CommonNavigator as the app's R8-processed code names it. */
public class a_2 extends CommonNavigator {
    public a_2(Context context) {
        super(context);
    }
}
