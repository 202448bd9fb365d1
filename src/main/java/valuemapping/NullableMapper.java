package valuemapping;

/**
 * The home modules' mapper of optional values (AppComponent.provideHomeInteractor).
 */
public final class NullableMapper {
    public NullableMapper() {
    }
}
