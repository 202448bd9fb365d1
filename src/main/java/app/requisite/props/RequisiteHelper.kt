package app.requisite.props

/** The helper that RequisiteConfig groups with its data source and service type mapper; nothing is called on it through this type. */
interface RequisiteHelper
