package factories;

/**
 * A factory module of the app component keyed by an int kind (28: the profile's abilities, 29: amounts and
 * request statuses), as AppComponent builds them.
 */
public final class IntFactory implements ObjectFactory {
    public final int kind;

    public IntFactory(int kind) {
        this.kind = kind;
    }
}
