package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * This is the fragment-level contract. It adds no members of its own.
 */
public abstract class FragmentComponentBase implements qk.d_2.a_2, GeneratedComponent {
}
