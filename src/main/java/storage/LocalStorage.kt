package storage

/** A local data store, held by OrdersController's kind 20 role. */
interface LocalStorage
