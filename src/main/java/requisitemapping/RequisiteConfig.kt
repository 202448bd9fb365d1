package requisitemapping

/**
 * The requisites helper's settings as the requisites binding builds them (SwitchingProvider binding 31: `new
 * RequisiteConfig()`, handed to [RequisiteHelper]); it holds nothing, unlike app.requisite.props.RequisiteConfig,
 * which groups a data source with its helper and mapper.
 */
class RequisiteConfig
