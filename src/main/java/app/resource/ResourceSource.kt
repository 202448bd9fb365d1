package app.resource

import java.io.InputStream

/** Opens a metadata file by name. */
interface ResourceSource {
    fun open(name: String): InputStream
}

/** One entry of a metadata file. */
interface MetadataEntry
