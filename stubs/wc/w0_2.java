// Stand-in for the AgentWeb library's MiddlewareWebClientBase under its R8 name wc.w0_2, which the Maven
// registry here does not serve.
package wc;

import com.just.agentweb.MiddlewareWebClientBase;

/** MiddlewareWebClientBase as the app's R8-processed code names it. */
public class w0_2 extends MiddlewareWebClientBase {
}
