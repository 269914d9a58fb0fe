/*
 * Prints a throwable's stack trace and passes it to the current thread's uncaught-exception
 * handler. Before that, report replaces null with a NullPointerException and wraps any type that
 * isBug does not list in UndeliverableException.
 */
package app.error;

import helpers.ExceptionHelper;

import io.reactivex.exceptions.CompositeException;
import exceptions.MissingBackpressureException;
import exceptions.OnErrorNotImplementedException;
import exceptions.QueueOverflowException;
import exceptions.UndeliverableException;

public final class ErrorReporter {
    public static void report(Throwable t) {
        if (t == null) {
            t = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!isBug(t)) {
            // Example: an IOException is not in isBug's list, so the handler receives an
            // UndeliverableException with that IOException as its cause.
            t = new UndeliverableException(t);
        }

        t.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);
    }

    private static boolean isBug(Throwable t) {
        // Exceptions of these types, including subclasses, are passed on unwrapped.
        return t instanceof OnErrorNotImplementedException
            || t instanceof MissingBackpressureException
            || t instanceof QueueOverflowException
            || t instanceof IllegalStateException
            || t instanceof NullPointerException
            || t instanceof IllegalArgumentException
            || t instanceof CompositeException;
    }
}
