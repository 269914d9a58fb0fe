// Stand-in for the AgentWeb library's AgentWebSettingsImpl under its R8 name wc.l_2, which the Maven
// registry here does not serve.
package wc;

import com.just.agentweb.AgentWebSettingsImpl;

/** AgentWebSettingsImpl as the app's R8-processed code names it. */
public class l_2 extends AgentWebSettingsImpl {
}
