// Stand-in for a generated statist enum of the ru.tinkoff analytics kit (not served by the registry): the
// app type user property.
package ru.tinkoff.statist.events.jumptaxi.application.performance.spec.enums

enum class AppType(val value: String) {
    BRAND("brand"),
    STOCK("stock");

    override fun toString(): String = value
}
