/*
 * Same relay as the conditional version, but for a plain Flowable subscriber with a plain
 * downstream. It stores the upstream, holds it as a queue subscription when possible, and passes
 * itself downstream. Requests, cancel, isEmpty and clear forward upstream, offer always throws,
 * and onError and onComplete reach downstream only once because of the done flag.
 */
package app.rx;

import app.error.ErrorReporter;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriberAdapter<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    public final Subscriber<? super R> downstream;
    public Subscription upstream;
    public QueueSubscription<T> queueSubscription;
    public boolean done;

    public BasicFuseableSubscriberAdapter(Subscriber<? super R> actual) {
        downstream = actual;
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            // Errors after termination go to the global reporter, not downstream.
            ErrorReporter.report(error);
        } else {
            done = true;
            downstream.onError(error);
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final void clear() {
        queueSubscription.clear();
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            if (s instanceof QueueSubscription) {
                queueSubscription = (QueueSubscription<T>) s;
            }
            // Downstream subscribes to this relay rather than the raw upstream, so its request and
            // cancel calls pass through the forwarding methods here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }
}
