package text

/** The debug line of a view model step: [prefix] then [value], under [tag] (the log's own form, pg.d2_2.o). */
object LogText {
    @JvmStatic
    fun format(log: Any?, tag: String, prefix: String, value: Any?): String = pg.d2_2.o(log, tag, prefix, value)
}
