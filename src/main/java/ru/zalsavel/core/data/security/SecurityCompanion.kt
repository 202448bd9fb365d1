package ru.zalsavel.core.data.security

/**
 * The private constructor and empty body leave no way to create an instance but PinMigrator's own (its Companion).
 */
class SecurityCompanion private constructor() {
    /** The compiled companion's constructor, which PinMigrator calls with a null marker. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
