/*
 * Wraps a Function0 so it can act as a key whose identity comes from the wrapped function, not
 * from the wrapper. equals accepts any object that implements both KeyMarker and FunctionAdapter,
 * and compares its delegate with this one, so two distinct wrappers can match. The kind field
 * selects a switch branch in equals and hashCode, but every branch in both methods does the same
 * thing.
 */
package app.appinfo.ui;

import c7.f6_2;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

import listeners.KeyMarker;

// Two instances are equal when they wrap the same function.
public final class IdentityKey implements KeyMarker, FunctionAdapter {
    /**
     * Stored and switched on, but no branch acts on it differently, so every kind value gives the
     * same equality and hash.
     */
    public final int kind;
    public final Function0 function;

    public IdentityKey(int i, Function0 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public boolean equals(Object obj) {
        // z stays false, so an object that is not a KeyMarker is never equal to this key, whatever
        // the kind.
        boolean z = false;
        Function0 function = this.function;
        int i = this.kind;
        switch (i) {
            case 0:
                if (obj instanceof KeyMarker) {
                    // An object that is a KeyMarker but not a FunctionAdapter is unequal, because
                    // it has no delegate to compare.
                    if (obj instanceof FunctionAdapter) {
                        return f6_2.c(function, ((FunctionAdapter) obj).getFunctionDelegate());
                    }
                    return false;
                }
                return z;
            case 1:
                if (obj instanceof KeyMarker) {
                    if (obj instanceof FunctionAdapter) {
                        return f6_2.c(function, ((FunctionAdapter) obj).getFunctionDelegate());
                    }
                    return false;
                }
                return z;
            default:
                if (obj instanceof KeyMarker) {
                    if (obj instanceof FunctionAdapter) {
                        return f6_2.c(function, ((FunctionAdapter) obj).getFunctionDelegate());
                    }
                    return false;
                }
                return z;
        }
    }

    @Override
    public int hashCode() {
        int i = this.kind;
        Function0 function = this.function;
        switch (i) {
            case 0:
                // Hashes only the wrapped function, which matches equals looking only at the
                // delegate. A null function throws NullPointerException here.
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
