/*
 * Null-safe equality: same reference, or non-null first equals second.
 */
package androidx.room;

public final class c0_2
{

    public static boolean a(Object first, Object second)
    {
        return first == second || first != null && first.equals(second);
    }
}
