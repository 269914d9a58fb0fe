/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * that function. Equality and hash code are based on the wrapped function, so two wrappers around
 * the same function count as the same observer.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver
    implements Observer, FunctionAdapter
{
  public final Function1 function;

  public FunctionObserver(Function1 function) {
    this.function = function;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final boolean equals(Object other) {
    // Only an object that is both an Observer and a FunctionAdapter can be equal; anything else,
    // including null, gives false.
    boolean result = false;
    if (other instanceof Observer) {
      if (other instanceof FunctionAdapter) {
        Function1 otherFunction = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
        result = Intrinsics.areEqual(this.function, otherFunction);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }
}
