/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each emitted value is passed
 * straight to that function. Equality and hashing go through the function too, so two adapters
 * that wrap the same function count as the same observer.
 */
package sms.verify.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
	public final int type;
	public final Function1 function;

	/**
	 * The type tag is stored, but every branch in this class behaves the same whatever value it
	 * holds.
	 */
	public FunctionObserver(int type, Function1 function) {
		this.type = type;
		if (type != 1) {
			this.function = function;
			return;
		}
		this.function = function;
	}

	@Override
	public final Function1 getFunctionDelegate() {
		return function;
	}

	/**
	 * Any object that is both an Observer and a FunctionAdapter is equal to this one when its
	 * delegate matches per Intrinsics.areEqual; any other object gives false.
	 */
	@Override
	public final boolean equals(Object o) {
		Function1 function = this.function;
		int type = this.type;
		boolean result = false;
		switch (type) {
			case 0:
				return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : result;
			default:
				return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : result;
		}
	}

	/**
	 * Hashes the function alone, which keeps this consistent with equals.
	 */
	@Override
	public final int hashCode() {
		int type = this.type;
		Function1 function = this.function;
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
		Function1 function = this.function;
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
