package mine;

import androidx.fragment.app.Fragment;

import app.util.collections.KotlinLambda;
import app.util.functions.Function0;

/**
 * Supplies the fragment itself as the owner for the GuildViewModel scope.
 */
public final class GuildFragmentSupplier extends KotlinLambda implements Function0 {
    public final Fragment fragment;

    public GuildFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
