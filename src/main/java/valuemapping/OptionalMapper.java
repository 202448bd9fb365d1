package valuemapping;

/**
 * Maps an optional value; the value mapper of the home modules wraps it (AppComponent.provideHomeInteractor).
 */
public final class OptionalMapper {
    public OptionalMapper() {
    }
}
