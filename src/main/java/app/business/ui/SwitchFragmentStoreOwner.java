package app.business.ui;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the produced object to ViewModelStoreOwner, so the producer must return one.
 */
public class SwitchFragmentStoreOwner extends hm.m_2 implements gm.a_2 {
    public final gm.a_2 producer;

    public SwitchFragmentStoreOwner(SwitchFragmentOwner switchFragmentOwner) {
        super(0);

        this.producer = switchFragmentOwner;
    }

    @Override
    public Object invoke() {
        Object invoke = this.producer.invoke();
        return (ViewModelStoreOwner) invoke;
    }
}
