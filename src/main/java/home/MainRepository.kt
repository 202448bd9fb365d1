package home

/** A repository that app.sync4.RequisitesSource can combine with the push token API; it is only stored there. */
interface MainRepository
