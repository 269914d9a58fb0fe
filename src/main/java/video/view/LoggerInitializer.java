/*
 * Stateless shared factory that builds a new x9.l_2(0) on every invoke; VideoTextureView uses it
 * as its lazy initializer.
 */
package video.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoggerInitializer extends Lambda implements Function0 {
	public static final LoggerInitializer INSTANCE = new LoggerInitializer();

	public LoggerInitializer() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new x9.l_2(0);
	}
}
