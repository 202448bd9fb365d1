package requisites.data

/** The role app.sync4.RequisitesSource plays for the screens that load the driver's requisites. */
interface RequisitesProvider
