package app.mine.adapters;

/**
 * Avatar bind callback that ignores the value.
 */
public final class FansNoOpCallback extends hm.m_2 implements gm.l_2 {
    public static final FansNoOpCallback INSTANCE = new FansNoOpCallback();

    public FansNoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return ul.n_2.a;
    }
}
