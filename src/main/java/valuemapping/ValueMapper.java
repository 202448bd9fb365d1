package valuemapping;

/**
 * The home modules' value mapper over its optional-value mapper (AppComponent.provideHomeInteractor).
 */
public final class ValueMapper {
    public final OptionalMapper optionalMapper;

    public ValueMapper(OptionalMapper optionalMapper) {
        this.optionalMapper = optionalMapper;
    }
}
