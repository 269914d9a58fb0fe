package app.home.ui;

/**
 * Shared zero-argument callback that only returns the unit value.
 */
public final class NoOpAction extends hm.m_2 implements gm.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ul.n_2.a;
    }
}
