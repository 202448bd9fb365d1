package app.tracing

/** A tracer: its state, its settings and where it exports. */
interface Tracer {
    val state: Any?
    val settings: Any?
    val exporter: Any?
}
