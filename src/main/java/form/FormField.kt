package form

/** One field of an input form: its value and whether the user may change it. */
data class FormField<T>(
    @JvmField val value: T,
    @JvmField val isEnabled: Boolean = true,
)
