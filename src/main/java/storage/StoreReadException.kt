package storage

/** A data store file that could not be read (androidx DataStore's corruption failure); the store is then reset. */
typealias StoreReadException = androidx.datastore.core.CorruptionException
