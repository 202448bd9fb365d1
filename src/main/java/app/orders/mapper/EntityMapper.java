package app.orders.mapper;

import mapping.Mapper;

/** A mapper of one response entity (an address, a currency) to its model, as the order mapper's parts hold it. */
public interface EntityMapper extends Mapper {
}
