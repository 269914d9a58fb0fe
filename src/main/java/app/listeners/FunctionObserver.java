package app.listeners;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to an Observer; equality and hash depend only on the wrapped function.
 */
public final class FunctionObserver
    implements Observer, hm.g_2
{
  public final gm.l_2 function;

  public FunctionObserver(gm.l_2 function) {
    this.function = function;
  }

  @Override
  public final gm.l_2 a() {
    return this.function;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    // Equal only to other observers of the same kind wrapping an equal function, which lets an
    // observer be found again for removal.
    if (other instanceof Observer) {
      if (other instanceof hm.g_2) {
        gm.l_2 otherFunction = ((hm.g_2) other).a();
        result = hm.l_2.a(this.function, otherFunction);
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
