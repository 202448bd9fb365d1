package app.parsing

import java.io.InputStream

/** Reads the entries of a metadata file; throws IllegalArgumentException/IllegalStateException on bad data. */
interface ResourceParser {
    fun parse(stream: InputStream): Collection<*>
}
