package app.sink

import app.resource.MetadataEntry

/** Where loaded metadata entries are collected. */
interface Sink {
    fun add(item: MetadataEntry)
}
