package mappers;

import mapping.ServiceTypeMapper;

/**
 * A mapper over a service-type mapper and the kind of value it maps
 * (AppComponent.provideHomeInteractor: kind 2; createRequestHolder: kind 0).
 */
public final class TypedMapper {
    public final ServiceTypeMapper typeMapper;
    public final int kind;

    public TypedMapper(ServiceTypeMapper typeMapper, int kind) {
        this.typeMapper = typeMapper;
        this.kind = kind;
    }
}
