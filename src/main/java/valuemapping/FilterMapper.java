package valuemapping;

/**
 * The home modules' filter mapper, one slot of the home mapper set (AppComponent.provideHomeInteractor).
 */
public final class FilterMapper {
    public FilterMapper() {
    }
}
