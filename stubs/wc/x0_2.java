// Stand-in for the AgentWeb library's MiddlewareWebChromeBase under its R8 name wc.x0_2, which the Maven
// registry here does not serve.
package wc;

import com.just.agentweb.MiddlewareWebChromeBase;

/** MiddlewareWebChromeBase as the app's R8-processed code names it. */
public class x0_2 extends MiddlewareWebChromeBase {
}
