package financemapping;

import mapping.ServiceTypeMapper;

/**
 * Maps the finance operations: their type, and their amounts through the list mapper (AppComponent.provideFinanceInteractor).
 */
public final class FinanceOperationsMapper {
    public final ServiceTypeMapper typeMapper;
    public final listmapping.ListMapper amountsMapper;

    public FinanceOperationsMapper(ServiceTypeMapper typeMapper, listmapping.ListMapper amountsMapper) {
        this.typeMapper = typeMapper;
        this.amountsMapper = amountsMapper;
    }
}
