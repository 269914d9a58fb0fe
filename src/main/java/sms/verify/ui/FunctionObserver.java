package sms.verify.ui;

import androidx.lifecycle.m0_2;

/**
 * Observer that forwards every value to function.
 */
public final class FunctionObserver implements m0_2, hm.g_2 {
	public final int type;
	public final gm.l_2 function;

	public FunctionObserver(int type, gm.l_2 function) {
		this.type = type;
		if (type != 1) {
			this.function = function;
			return;
		}
		this.function = function;
	}

	@Override
	public final gm.l_2 a() {
		return function;
	}

	/**
	 * Equality depends only on the wrapped function, never on type, so observers of either type
	 * wrapping the same function are equal.
	 */
	@Override
	public final boolean equals(Object o) {
		gm.l_2 function = this.function;
		int type = this.type;
		boolean result = false;
		switch (type) {
			case 0:
				return o instanceof m0_2 && o instanceof hm.g_2 ? hm.l_2.a(function, ((hm.g_2) o).a()) : result;
			default:
				return o instanceof m0_2 && o instanceof hm.g_2 ? hm.l_2.a(function, ((hm.g_2) o).a()) : result;
		}
	}

	@Override
	public final int hashCode() {
		int type = this.type;
		gm.l_2 function = this.function;
		switch (type) {
			case 0:
				return function.hashCode();
			default:
				return function.hashCode();
		}
	}

	@Override
	public final void onChanged(Object o) {
		int type = this.type;
		gm.l_2 function = this.function;
		switch (type) {
			case 0:
				{
					function.invoke(o);
					return;
				}
			default:
				{
					function.invoke(o);
					return;
				}
		}
	}
}
