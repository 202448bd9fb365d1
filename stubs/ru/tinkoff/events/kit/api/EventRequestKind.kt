// Stand-in for the ru.tinkoff events kit (not served by the registry): what a request to the events
// backend carries.
package ru.tinkoff.events.kit.api

enum class EventRequestKind {
    EVENT,
    PROPERTY,
}
