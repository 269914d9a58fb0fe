package app.rank;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

/**
 * Base of the global ranking pages: the page builds its own binding ({@link #inflateBinding}),
 * attaches its observers ({@link #observeData}) and requests its list ({@link #fetchData}); the
 * view model is the page's own lazy one, so the base keeps none; the Hilt factory of
 * {@link InjectableFragmentB} makes it.
 */
public abstract class BindingPage extends InjectableFragmentB<ViewBinding, BaseViewModel> {

    /** Inflates the page layout and binds its views. */
    public abstract ViewBinding inflateBinding();

    /** Attaches the observers of the page's view model. */
    public abstract void observeData();

    /** Requests the page's data. */
    public abstract void fetchData();

    @Override
    public ViewBinding createBinding() {
        return inflateBinding();
    }

    @Override
    public void observeViewModel() {
        observeData();
    }

    @Override
    public void loadData() {
        fetchData();
    }
}
