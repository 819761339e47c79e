/*
 * Holds an optional action in an atomic reference and marks the end of the subscription by
 * swapping in the shared do-nothing sentinel a, so isUnsubscribed is just an identity check
 * against it.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.functions.Action0;

public final class BooleanSubscription implements Subscription {
    // Sentinel action stored once the subscription has been unsubscribed
    static final Action0 a = new Action0() {
        @Override
        public void call() {

        }
    };
    final AtomicReference<Action0> b;

    public BooleanSubscription() {
        this.b = new AtomicReference<>();
    }

    private BooleanSubscription(Action0 unsubscribe) {
        this.b = new AtomicReference<>(unsubscribe);
    }

    public static BooleanSubscription a() {
        return new BooleanSubscription();
    }

    public static BooleanSubscription b(Action0 unsubscribe) {
        return new BooleanSubscription(unsubscribe);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.b.get() == a;
    }

    @Override
    public void unsubscribe() {
        if (this.b.get() != a) {
            // getAndSet hands the prior action to exactly one racing caller, so it runs at most
            // once.
            Action0 oldAction = this.b.getAndSet(a);
            // The prior value is null for instances from the no-argument constructor or a().
            if (oldAction != null && oldAction != a) {
                oldAction.call();
            }
        }
    }
}
