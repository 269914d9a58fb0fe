/*
 * Count-one latch that captures the first item or the error of a Flowable. It requests everything,
 * and the first value, an error, or completion opens the latch; the waiting thread then reads
 * value or error.
 */
package app.rx;

import app.error.ErrorReporter;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

import java.util.concurrent.CountDownLatch;

public final class BlockingLatchSubscriber<T> extends CountDownLatch implements FlowableSubscriber<Object> {
    public Object value;
    public Throwable error;
    public Subscription upstream;

    public BlockingLatchSubscriber() {
        super(1);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        if (value == null) {
            value = t;
            // Cancels upstream after the first value, so no further items arrive.
            upstream.cancel();
            countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (value == null) {
            error = t;
        } else {
            // An error after a value was captured is only reported.
            ErrorReporter.report(t);
        }
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
