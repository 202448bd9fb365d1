package render

/**
 * A screen's bindings of its view model's values to its views: each runs on the first render, and afterwards
 * only when its value changed.
 */
class BindingDelegate internal constructor(private val bindings: List<Binding<*>>) {

    internal class Binding<T>(private val read: (Any) -> T, private val apply: (T) -> Unit) {
        private var rendered = false
        private var last: T? = null

        fun render(source: Any) {
            val value = read(source)
            if (!rendered || value != last) {
                rendered = true
                last = value
                apply(value)
            }
        }
    }

    fun render(source: Any) = bindings.forEach { it.render(source) }
}
