/*
 * Wraps a required state in a ReduceScope and gives the wrapper value semantics: equality, hash
 * code and text all follow the state alone.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;

public class SimpleContext<S> extends mvi.ReduceScope<S> {
    public final S state;
    
    public SimpleContext(S state) {
        super(state);
        // The null check runs only after super(state) has received the value, so a null state is
        // rejected with NullPointerException once the parent is built.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
    
    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise any SimpleContext, subclasses included,
        // matches when Intrinsics.areEqual finds the states equal.
        if (this != o) {
            if (o instanceof SimpleContext) {
                SimpleContext other = (SimpleContext) o;
                if (Intrinsics.areEqual(this.state, other.state)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
    
    @Override
    public final String toString() {
        return "SimpleContext(state=" + this.state + ")";
    }
    
}
