/*
 * Returns the fragment it was built with; RelationshipListFragment builds it with itself, so the
 * ViewModel is scoped to that fragment.
 */
package app.relationship;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipListFragment$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    public RelationshipListFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
