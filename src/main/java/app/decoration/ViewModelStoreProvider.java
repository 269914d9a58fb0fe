package app.decoration;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.util.collections.KotlinLambda;
import kotlinfunctions.Function0;
import kotlincore.Lazy;

/**
 * Gets the view model store from the lazily resolved owner, so view models live as long as that
 * owner.
 */
public final class ViewModelStoreProvider extends KotlinLambda implements Function0 {
    public final Lazy $backStackEntry$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$backStackEntry$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return FragmentViewModelLazyKt.a(this.$backStackEntry$delegate).getViewModelStore();
    }
}
