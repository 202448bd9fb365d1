package storage

/** A local store that app.sync4.RequisitesSource can combine with a wo.RemoteApi; it is only stored there. */
interface DataStorage
