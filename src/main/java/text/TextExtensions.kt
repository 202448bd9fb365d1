package text

/** This text, or null when it is empty or only whitespace. */
fun String.nullIfBlank(): String? = ifBlank { null }
