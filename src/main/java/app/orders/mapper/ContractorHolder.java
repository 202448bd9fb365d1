/*
 * Wraps a single ContractorMapper in a final field set at construction.
 */
package app.orders.mapper;

public final class ContractorHolder {
    public final ContractorMapper contractorMapper;

    public ContractorHolder(ContractorMapper contractorMapper) {
        this.contractorMapper = contractorMapper;
    }

}
