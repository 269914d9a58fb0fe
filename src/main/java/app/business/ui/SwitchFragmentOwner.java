package app.business.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment as the view model owner.
 */
public class SwitchFragmentOwner extends hm.m_2 implements gm.a_2 {
    public final Fragment fragment;

    public SwitchFragmentOwner(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
