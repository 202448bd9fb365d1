package app.orders.mapper;

import mapping.Mapper;

/** A mapper of the contractor's part of an order response (the bid) to its model, as the order mapper holds it. */
public interface ContractorMapper extends Mapper {
}
