package form

/** A form of one text field (StateReducer kind 8 puts what the user typed in it). */
data class InputFormState(val input: FormField<String?> = FormField(null))
