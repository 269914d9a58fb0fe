// Stand-in for the MagicIndicator library's IPagerIndicator under its R8 name rn.c_2, which the Maven
// registry here does not serve.
package rn;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** IPagerIndicator as the app's R8-processed code names it. */
public interface c_2 extends IPagerIndicator {
}
