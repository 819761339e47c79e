/*
 * Unsubscribes a wrapped subscription only once the outer subscription is unsubscribed and every
 * inner handle taken from a() has been released. Each change is a compare-and-set loop that swaps
 * in a new immutable State holding a flag and a count, so concurrent callers retry on conflict.
 * Handles release through b(), and c() checks every resulting state.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

public final class RefCountSubscription implements Subscription {
    /**
     * Shared start state with no flag and zero handles; sharing is possible because State never
     * changes after construction.
     */
    static final State a = new State(false, 0);
    final AtomicReference<State> c;
    private final Subscription b;

    static final class InnerSubscription extends AtomicInteger implements Subscription {
        private static final long a = 7005765588239987643L;
        final RefCountSubscription b;

        public InnerSubscription(RefCountSubscription parent) {
            this.b = parent;
        }

        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // Flipping 0 to 1 makes b() run once per handle, so repeated unsubscribe calls on one
            // handle decrement the count only once.
            if (compareAndSet(0, 1)) {
                this.b.b();
            }
        }
    }

    static final class State {
        // Number of inner subscriptions still held
        final int b;
        // Whether the outer subscription has been unsubscribed
        final boolean a;

        State(boolean unsubscribed, int count) {
            this.a = unsubscribed;
            this.b = count;
        }

        State a() {
            return new State(this.a, this.b + 1);
        }

        State b() {
            return new State(this.a, this.b - 1);
        }

        State c() {
            return new State(true, this.b);
        }
    }

    public RefCountSubscription(Subscription s) {
        this.c = new AtomicReference<>(a);
        if (s == null) {
            throw new IllegalArgumentException("s");
        }
        this.b = s;
    }

    private void c(State state) {
        // For example, unsubscribing the outer subscription with two handles out gives (true, 2);
        // releasing one gives (true, 1), and releasing the other gives (true, 0), which only then
        // unsubscribes the wrapped subscription.
        if (state.a && state.b == 0) {
            this.b.unsubscribe();
        }
    }

    public Subscription a() {
        State oldState;
        State newState;
        do {
            oldState = this.c.get();
            // Once the flag is set, no new handles are counted, so the count can only fall toward
            // zero.
            if (oldState.a) {
                return Subscriptions.e();
            }
            newState = oldState.a();
        } while (!this.c.compareAndSet(oldState, newState));
        return new InnerSubscription(this);
    }

    void b() {
        State oldState;
        State newState;
        do {
            oldState = this.c.get();
            newState = oldState.b();
        } while (!this.c.compareAndSet(oldState, newState));
        c(newState);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.c.get().a;
    }

    @Override
    public void unsubscribe() {
        State oldState;
        State newState;
        do {
            oldState = this.c.get();
            if (oldState.a) {
                return;
            }
            newState = oldState.c();
        } while (!this.c.compareAndSet(oldState, newState));
        c(newState);
    }
}
