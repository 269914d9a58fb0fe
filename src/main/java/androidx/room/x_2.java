package androidx.room;

/**
 * Has no members; all behaviour comes from x1.d_2.
 */
public final class x_2 implements x1.d_2 {
}
