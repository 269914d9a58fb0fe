/*
 * Static mutable count, flag and list shared by all code in the process.
 */
package app.state;

import java.util.ArrayList;

public final class GlobalState {
    public static int count = 0;
    public static boolean active = false;
    public static final ArrayList pending = new ArrayList();
}
