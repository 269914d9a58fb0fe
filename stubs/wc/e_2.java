// Stand-in for the AgentWeb library's AgentWeb under its R8 name wc.e_2 (with its builder a_2 and the
// ready/go step b_2), which the Maven registry here does not serve. Some call sites build it this way,
// writing the builder's fields directly.
package wc;

import android.app.Activity;

import com.just.agentweb.AgentWeb;

/** AgentWeb as the app's R8-processed code names it. */
public class e_2 extends AgentWeb {
    public e_2(a_2 builder) {
        super(builder);
    }

    /** AgentWeb's builder as the app's R8-processed code names it. */
    public static class a_2 extends AgentWeb.AgentBuilder {
        public a_2(Activity activity) {
            super(activity);
        }
    }

    /** AgentWeb's ready/go step as the app's R8-processed code names it. */
    public static class b_2 extends AgentWeb.PreAgentWeb {
        public b_2(e_2 agentWeb) {
            super(agentWeb);
        }

        /** b: ready(). */
        public b_2 b() {
            ready();
            return this;
        }

        /** a: go(url). */
        public e_2 a(String url) {
            return (e_2) go(url);
        }
    }
}
