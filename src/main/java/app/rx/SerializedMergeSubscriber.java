/*
 * Relays one upstream to one downstream, serializing signals and gathering errors in an atomic
 * holder. The AtomicInteger value is a work counter: onNext emits only if it can move the counter
 * from 0 to 1, and terminal events increment it. Whoever finds the counter at zero, or an emitter
 * that finishes with a nonzero count, performs termination through the holder. Downstream receives
 * this object as its subscription, and requests made before the upstream arrives are summed in
 * requested and passed on once it is set.
 */
package app.rx;

import app.error.ErrorReporter;
import backpressure.BackpressureHelper;
import errors.AtomicThrowable;
import errors.ExceptionHelper;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import strings.StringConcat;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedMergeSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    /**
     * Set by both terminal events; once it is true, cancel no longer reaches upstream.
     */
    public volatile boolean done;
    public final Subscriber<? super T> downstream;
    /**
     * Holds the error or the combined errors; onError treats a TERMINATED value here as final.
     */
    public final AtomicThrowable queue;

    public SerializedMergeSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
        this.queue = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<Subscription>();
        this.once = new AtomicBoolean();
    }

    @Override
    public void onError(Throwable t) {
        boolean terminate = true;
        done = true;
        Subscriber<? super T> actual = downstream;
        AtomicThrowable errors = queue;
        ExceptionHelper.Termination terminated = ExceptionHelper.TERMINATED;
        boolean added;
        // Adds the error to the stored one unless the holder is already terminated
        while (true) {
            Throwable current = errors.get();
            if (current == ExceptionHelper.TERMINATED) {
                added = false;
                break;
            }
            // A first error A is stored as is; a second error B before termination becomes
            // CompositeException(A, B).
            Throwable update = current == null ? t : new CompositeException(current, t);
            boolean swapped;
            // Retries the swap while the holder still has the value that was read; if another
            // thread changed it, the outer loop rereads and rebuilds the update.
            while (true) {
                if (errors.compareAndSet(current, update)) {
                    swapped = true;
                    break;
                }
                if (errors.get() != current) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                added = true;
                break;
            }
        }
        if (!added) {
            // An error that arrives after termination cannot reach downstream, so it is only
            // reported.
            ErrorReporter.report(t);
            terminate = false;
        }
        // Only the caller that moves the counter from zero terminates; an onNext that is mid-emit
        // sees the raised count when it finishes and terminates instead.
        if (terminate && getAndIncrement() == 0) {
            errors.tryTerminate(actual);
        }
    }

    @Override
    public void onNext(T t) {
        // An item that arrives while the counter is nonzero is dropped rather than queued.
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(t);
            // Example: onNext moves the counter from 0 to 1, onComplete during the emit raises it
            // to 2 without terminating, and the decrement leaves 1, so this call terminates.
            if (decrementAndGet() != 0) {
                queue.tryTerminate(downstream);
            }
        }
    }

    @Override
    public void onComplete() {
        done = true;
        if (getAndIncrement() == 0) {
            queue.tryTerminate(downstream);
        }
    }

    @Override
    public void request(long n) {
        AtomicReference<Subscription> missedUpstream = upstream;
        AtomicLong missedRequested = requested;
        // A zero or negative amount cancels upstream and sends downstream the error quoted in the
        // message.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException(StringConcat.concat("§3.9 violated: positive request amount required but it was ", n)));
        } else {
            Subscription a = missedUpstream.get();
            if (a != null) {
                a.request(n);
            } else {
                if (SubscriptionHelper.validateRequest(n)) {
                    BackpressureHelper.add(missedRequested, n);
                    // Reread because onSubscribe may have stored upstream between the first read
                    // and the add; getAndSet(0) lets only one side request the sum.
                    a = missedUpstream.get();
                    if (a != null) {
                        long mr = missedRequested.getAndSet(0L);
                        if (mr != 0L) {
                            a.request(mr);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void cancel() {
        // After a terminal event, cancel does nothing.
        if (!done) {
            SubscriptionHelper.cancel(upstream);
        }
    }

    public final AtomicLong requested;
    public final AtomicReference<Subscription> upstream;
    public final AtomicBoolean once;

    @Override
    public void onSubscribe(Subscription s) {
        if (once.compareAndSet(false, true)) {

            // Downstream gets this object before upstream is stored, so any requests it makes in
            // the meantime are parked in requested.
            downstream.onSubscribe(this);

            AtomicReference<Subscription> missedUpstream = upstream;
            AtomicLong missedRequested = requested;
            if (SubscriptionHelper.setOnce(missedUpstream, s)) {
                // Collects the early requests; for example, 5 and then 3 become one request of 8.
                long mr = missedRequested.getAndSet(0L);
                if (mr != 0L) {
                    s.request(mr);
                }
            }
        } else {
            // A second subscription is cancelled, this relay cancels its own upstream, and the
            // error goes out through onError.
            s.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

}
