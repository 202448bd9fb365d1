package form

/** One field of an input form: its value and whether the user may change it. */
data class FormField<T>(
    @JvmField val value: T,
    @JvmField val isEnabled: Boolean = true,
) {
    companion object {
        /** The field with [text] as its value; whether it may be changed stays. */
        @JvmStatic
        fun withText(field: FormField<String?>, text: String?): FormField<String?> = field.copy(value = text)
    }
}
