package form

/** An entry form of one text field (StateReducer kind 10 puts what the user typed in it). */
data class EntryFormState(val input: FormField<String?> = FormField(null))
