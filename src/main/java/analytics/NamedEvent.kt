/*
 * Kotlin interface that requires implementers to expose a read-only eventName string.
 */
package analytics

interface NamedEvent {
    val eventName: String
}
