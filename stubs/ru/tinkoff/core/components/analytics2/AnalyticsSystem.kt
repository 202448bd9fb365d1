// Stand-in for the ru.tinkoff analytics kit (not served by the registry): the analytics systems an event
// sink can be bound to.
package ru.tinkoff.core.components.analytics2

enum class AnalyticsSystem {
    STATIST,
}
