package mvi;

/**
 * What a reducer sees: the current state. The orbit container's reduce context (app.context.SimpleContext) is one,
 * so the Java reducers that take a ReduceScope (or its compiled base app.context.a_2) read the same state.
 */
public class ReduceScope<S> extends app.context.a_2<S> {
    public final S state;

    public ReduceScope(S state) {
        super(state);
        this.state = state;
    }
}
