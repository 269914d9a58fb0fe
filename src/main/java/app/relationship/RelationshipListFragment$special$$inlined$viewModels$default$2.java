/*
 * Casts the producer's result to a ViewModelStoreOwner, which throws ClassCastException for any
 * other type. RelationshipListFragment wraps it in a Lazy, so it runs once.
 */
package app.relationship;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipListFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Function0 producer;

    public RelationshipListFragment$special$$inlined$viewModels$default$2(RelationshipListFragment$special$$inlined$viewModels$default$1 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
