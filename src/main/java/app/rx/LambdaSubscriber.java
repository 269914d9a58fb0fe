/*
 * Subscriber that passes items and the error to two supplied consumers, uses an empty action for
 * completion, and hands itself to the request-max handler on subscribe. The subscription lives in
 * the atomic reference itself, and the cancelled marker there means finished or disposed. Each
 * terminal event sets the marker before calling its handler, so a later terminal event skips its
 * handler.
 */
package app.rx;

import actions.Functions;
import app.error.ErrorReporter;
import callbacks.Action;
import callbacks.Consumer;
import disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import fatal.FatalErrors;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import requests.RequestMax;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Subscription> onSubscribe;

    public LambdaSubscriber(
            Consumer<? super T> onNext,
            Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = Functions.EMPTY_ACTION;
        this.onSubscribe = RequestMax.INSTANCE;

    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce keeps only the first subscription and cancels any later one.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                // If the subscribe handler throws, upstream is cancelled; the marker is not yet
                // set, so onError still calls the error consumer.
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onError.accept(t);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                // If the error consumer itself throws, both errors are combined and sent to the
                // global reporter.
                ErrorReporter.report(new CompositeException(t, ex));
            }
        } else {
            // Errors after termination or disposal are only reported.
            ErrorReporter.report(t);
        }
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                // A throwing completion action cannot reach onError, since the marker is already
                // set.
                ErrorReporter.report(ex);
            }
        }
    }

    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        // Swaps in the cancelled marker and cancels the held upstream; repeated calls do nothing.
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
