/*
 * Refreshes the recommend fragment whenever the observed LiveData emits, ignoring the emitted
 * value.
 */
package app.square;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final RecommendFragment fragment;

    public RefreshObserver(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.fragment.refresh();
    }
}
