package channels;

import pg.h2_2;

/**
 * Holds one h2_2 waiter; toString labels it WaiterEB.
 */
public final class WaiterWrapper {
    public final h2_2 waiter;

    public WaiterWrapper(h2_2 waiter) {
        this.waiter = waiter;
    }

    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
