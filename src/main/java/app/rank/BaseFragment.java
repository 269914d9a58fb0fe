package app.rank;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

/**
 * Base of the charm ranking page: the page builds its binding ({@link #createBindingView}) and sets
 * up its views ({@link #onBindView}); its view model is the page's own lazy one, made by the Hilt
 * factory of {@link InjectableFragmentA} (which of the two Hilt bases each page had is a guess).
 */
public abstract class BaseFragment extends InjectableFragmentA<ViewBinding, BaseViewModel> {

    /** Inflates the page layout and binds its views. */
    public abstract ViewBinding createBindingView();

    /** Sets up the views of the freshly inflated binding. */
    public abstract void onBindView(ViewBinding binding);

    @Override
    public ViewBinding createBinding() {
        return createBindingView();
    }

    @Override
    public void initView(ViewBinding binding) {
        onBindView(binding);
    }
}
