// Stand-in for the ru.tinkoff events kit (not served by the registry): the category of a user property, by
// the text ("__category") the app's events give it.
package ru.tinkoff.events.kit.storage

enum class UserPropertyCategory(val textRepresentation: String) {
    DEFAULT("default"),
    AB_GROUP("ab_group"),
    FEATURE_FLAG("feature_flag"),
}
