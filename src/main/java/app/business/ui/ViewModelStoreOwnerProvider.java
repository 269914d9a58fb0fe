/*
 * Forwards to the producer each time it is invoked; the fragment wraps it in a lazy, so the owner
 * is resolved only once.
 */
package app.business.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 producer;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.producer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return producer.invoke();
    }
}
