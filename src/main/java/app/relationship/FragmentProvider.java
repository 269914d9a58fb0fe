package app.relationship;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment that owns the view model.
 */
public final class FragmentProvider extends hm.m_2 implements gm.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
