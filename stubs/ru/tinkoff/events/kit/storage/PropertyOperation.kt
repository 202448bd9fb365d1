// Stand-in for the ru.tinkoff events kit (not served by the registry): how a user property changes; the
// title is the key it is filed under in the request.
package ru.tinkoff.events.kit.storage

enum class PropertyOperation(val title: String) {
    SET("set"),
}
