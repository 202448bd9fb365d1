package moremodulesmapping;

/**
 * Maps one item of a More module (AppComponent.provideMoreModulesRepository).
 */
public final class ModuleItemMapper {
    public ModuleItemMapper() {
    }
}
