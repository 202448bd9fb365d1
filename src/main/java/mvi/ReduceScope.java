package mvi;

/**
 * What a reducer sees: the current state. The orbit container's reduce context (app.context.SimpleContext) is one,
 * so the Java reducers that take a ReduceScope read the same state.
 */
public class ReduceScope<S> {
    public final S state;

    public ReduceScope(S state) {
        this.state = state;
    }
}
