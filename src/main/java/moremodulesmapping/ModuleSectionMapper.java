package moremodulesmapping;

/**
 * Maps a section of the More screen (AppComponent.provideMoreModulesRepository).
 */
public final class ModuleSectionMapper {
    public ModuleSectionMapper() {
    }
}
