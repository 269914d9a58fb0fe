/*
 * Calls the wrapped PartyFragmentProvider and casts its result to ViewModelStoreOwner;
 * PartyListFragment wraps this in a Lazy, so it runs once.
 */
package app.home.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartyViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public PartyViewModelOwnerProvider(PartyFragmentProvider producer) {
        super(0);
        this.$ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
