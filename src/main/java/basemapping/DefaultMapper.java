package basemapping;

/**
 * The default one-to-one mapper the app component hands to repositories and mappers
 * (provideHomeInteractor, newMapsProvider, provideMoreModulesRepository, provideSecurityInteractor).
 */
public final class DefaultMapper {
    public DefaultMapper() {
    }
}
