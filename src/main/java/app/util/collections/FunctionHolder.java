package app.util.collections;

import kotlin.jvm.functions.Function1;

/**
 * An object that stands for the function it wraps; observers compare equal through it.
 */
public interface FunctionHolder {
    Function1 getFunction();
}
