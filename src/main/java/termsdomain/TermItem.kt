package termsdomain

/** A term of the terms screen as its data gives it: a title and its description. */
data class TermItem(
    @JvmField val title: String,
    @JvmField val description: String,
)
