package datasource

/**
 * Where the requisites' data comes from, as app.requisite.props.RequisiteConfig groups it with its helper and
 * the service type mapper; nothing is called on it through this type.
 */
interface DataSource
