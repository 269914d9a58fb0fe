/*
 * Turns an owner producer into a ViewModelStoreOwner by calling it and casting the result.
 */
package app.business.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class SwitchFragmentStoreOwner extends Lambda implements Function0 {
    public final Function0 producer;

    public SwitchFragmentStoreOwner(SwitchFragmentOwner switchFragmentOwner) {
        super(0);

        this.producer = switchFragmentOwner;
    }

    @Override
    public Object invoke() {
        Object invoke = this.producer.invoke();
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) invoke;
    }
}
