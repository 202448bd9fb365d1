package brisabex;

/**
 * The profile's tax mapper, the second mapper of the profile mapper (AppComponent.provideJwdInteractor).
 */
public final class TaxMapper {
    public TaxMapper() {
    }
}
