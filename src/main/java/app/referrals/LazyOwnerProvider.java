/*
 * Zero-argument provider whose kind picks what to build from a deferred source: most kinds return
 * the source's result as a ViewModelStoreOwner, kind 2 wraps it in a ViewModelFactory, kind 3
 * returns another provider that does that wrapping later, and kind 6 only runs the source and
 * answers false.
 */
package app.referrals;

import androidx.lifecycle.ViewModelStoreOwner;

import app.base.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.replenishment.ReplenishmentCommand;

public final class LazyOwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 source;

    public LazyOwnerProvider(int kind, Function0 source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    public final ViewModelStoreOwner resolveOwner() {
        // The source is invoked on every call rather than cached, and a result that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return (ViewModelStoreOwner) source.invoke();
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Function0 callback = source;
        switch (i) {
            case 0:
                return resolveOwner();
            case 1:
                return resolveOwner();
            case 2:
                return new ViewModelFactory((ReplenishmentCommand) callback.invoke());
            case 3:
                // Kind 3 defers the work: the returned kind-2 provider calls the source and builds
                // the factory only when it is itself invoked.
                return new LazyOwnerProvider(2, callback);
            case 4:
                return resolveOwner();
            case 5:
                return resolveOwner();
            case 6:
                callback.invoke();
                return Boolean.FALSE;
            case 7:
                return resolveOwner();
            case 8:
                return resolveOwner();
            case 9:
                return resolveOwner();
            case 10:
                return resolveOwner();
            case 11:
                return resolveOwner();
            case 12:
                return resolveOwner();
            case 13:
                return resolveOwner();
            case 14:
                return resolveOwner();
            case 15:
                return resolveOwner();
            case 16:
                return resolveOwner();
            default:
                return resolveOwner();
        }
    }
}
