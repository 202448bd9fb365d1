package requisitemapping

import composition.ComposedMapper
import mapping.ServiceTypeMapper

/** The requisites' helper the requisites binding builds (SwitchingProvider binding 31) from its mapper and config. */
class RequisiteHelper(
    @JvmField val mapper: ComposedMapper,
    @JvmField val config: RequisiteConfig,
    @JvmField val serviceTypeMapper: ServiceTypeMapper,
)
