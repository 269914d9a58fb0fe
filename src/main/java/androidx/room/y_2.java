package androidx.room;

/**
 * Has no members; all behaviour comes from x1.f_2.
 */
public final class y_2 implements x1.f_2 {
}
