package androidx.room;

/**
 * Has no members; all behaviour comes from x1.b_2.
 */
public final class w_2 implements x1.b_2 {
}
