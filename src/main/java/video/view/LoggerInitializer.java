package video.view;

/**
 * Supplies the logger lazily. Each view creates one on its first getLogger call.
 */
public final class LoggerInitializer extends hm.m_2 implements gm.a_2 {
	public static final LoggerInitializer INSTANCE = new LoggerInitializer();

	public LoggerInitializer() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new x9.l_2(0);
	}
}
