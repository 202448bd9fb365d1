package replenishment

/**
 * The answer mapper the requisites binding builds (SwitchingProvider binding 31): one used on its own and one
 * inside each composed mapper (composition.ComposedMapper) beside its service type mapper.
 */
class ReplenishmentMapper
