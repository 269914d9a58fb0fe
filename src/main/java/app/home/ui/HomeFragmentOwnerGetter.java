/*
 * Function returning the fragment it was built with. HomeFragment passes it to
 * ViewModelOwnerProvider so that the view model's owner is the fragment itself.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentOwnerGetter extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public HomeFragmentOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
