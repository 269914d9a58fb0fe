package app.mine.adapters;

/**
 * Avatar bind callback that ignores the value.
 */
public final class ContactBindNoOpCallback extends hm.m_2 implements gm.l_2 {
    public static final ContactBindNoOpCallback INSTANCE = new ContactBindNoOpCallback();

    public ContactBindNoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return ul.n_2.a;
    }
}
