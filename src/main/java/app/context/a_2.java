package app.context;

/** A reducer's context under its compiled name: a holds the state being reduced (orbit's SimpleContext is one). */
public class a_2<S> {
    public final S a;

    public a_2(S state) {
        this.a = state;
    }
}
