/*
 * Holds the More screen's seven mappers in public final fields, each set once from the constructor
 * argument at the same position; two slots take a ServiceTypeMapper and three a DefaultMapper, so
 * same-typed arguments differ only by order.
 */
package moremodulesmapping;

import mapping.ServiceTypeMapper;

/**
 * The More screen's mapper set, positional as AppComponent.provideMoreModulesRepository builds it.
 */
public final class MoreModulesMapper {
    /**
     * The first ServiceTypeMapper argument; secondTypeMapper holds the fourth.
     */
    public final ServiceTypeMapper typeMapper;
    public final ModuleItemMapper itemMapper;
    public final basemapping.DefaultMapper defaultMapper;
    public final ServiceTypeMapper secondTypeMapper;
    public final ModuleSectionMapper sectionMapper;
    public final basemapping.DefaultMapper secondDefaultMapper;
    public final basemapping.DefaultMapper thirdDefaultMapper;

    /**
     * No argument is checked, so a null lands in its field unchanged.
     */
    public MoreModulesMapper(ServiceTypeMapper typeMapper, ModuleItemMapper itemMapper, basemapping.DefaultMapper defaultMapper, ServiceTypeMapper secondTypeMapper, ModuleSectionMapper sectionMapper, basemapping.DefaultMapper secondDefaultMapper, basemapping.DefaultMapper thirdDefaultMapper) {
        this.typeMapper = typeMapper;
        this.itemMapper = itemMapper;
        this.defaultMapper = defaultMapper;
        this.secondTypeMapper = secondTypeMapper;
        this.sectionMapper = sectionMapper;
        this.secondDefaultMapper = secondDefaultMapper;
        this.thirdDefaultMapper = thirdDefaultMapper;
    }
}
