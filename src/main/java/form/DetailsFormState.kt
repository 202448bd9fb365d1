package form

/** A details form of one text field (StateReducer kind 9 puts what the user typed in it). */
data class DetailsFormState(val input: FormField<String?> = FormField(null))
