// Stand-in for the MagicIndicator library's IPagerTitleView under its R8 name rn.d_2, which the Maven
// registry here does not serve.
package rn;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** IPagerTitleView as the app's R8-processed code names it. */
public interface d_2 extends IPagerTitleView {
}
