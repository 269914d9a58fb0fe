package app.di;

/**
 * This is the fragment-level contract. It adds no members of its own.
 */
public abstract class FragmentComponentBase implements qk.d_2.a_2, sk.a_2 {
}
