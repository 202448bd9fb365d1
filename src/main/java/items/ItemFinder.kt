package items

/** The role app.sync4.RequisitesSource plays for callers that look up one requisite by its id. */
interface ItemFinder
