package app.bootstrap

import app.sink.Sink

/** Loads a metadata file into the sink once, and hands back the sink. */
interface ResourceLoader {
    fun loadResourceFile(s: String): Sink
}
