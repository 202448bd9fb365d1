package app.binding

/**
 * Renders a screen's state into its views: each watched property's action runs on the first
 * state, and afterwards only when the property's value changed (see WatchStrategy).
 */
class ModelWatcher<T : Any>(val root: ModelNode) : (T) -> Unit {

    fun render(model: T) {
        root.update(model)
    }

    fun update(model: T) = render(model)

    fun notifyModelUpdated(model: T) = render(model)

    override fun invoke(model: T) = render(model)

    /** Forgets the last state, so the next render runs every action again. */
    fun clear() {
        root.clearState()
    }
}

/** When a watched value counts as changed. */
enum class WatchStrategy(internal val changed: (Any?, Any?) -> Boolean) {
    /** The new value is not equal to the old one. */
    DEFAULT(NotEqualsFunction.NOT_EQUAL as (Any?, Any?) -> Boolean),

    /** The new value is another instance than the old one. */
    IDENTITY({ old, new -> old !== new })
}

/**
 * Collects the watched properties of a state and builds its ModelWatcher. The argument is the
 * mask of defaulted arguments that compiled callers pass; it changes nothing.
 */
class ModelWatcherBuilder<T : Any>(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val bindings = ArrayList<PropertyBinding>()

    /** Runs onChange with the property's value when it changes (WatchStrategy.DEFAULT). */
    fun <S, V> watch(property: (S) -> V, onChange: (V) -> Unit) = watchBy(WatchStrategy.DEFAULT, onChange, property)

    fun <S, V> property(property: (S) -> V, onChange: (V) -> Unit) = watch(property, onChange)

    fun <S, V> register(property: (S) -> V, onChange: (V) -> Unit) = watch(property, onChange)

    fun <S, V> node(property: (S) -> V, onChange: (V) -> Unit) = watch(property, onChange)

    fun <S, V> delegate(property: (S) -> V, onChange: (V) -> Unit) = watch(property, onChange)

    /** [watch] with an action compiled as a one-argument function whose result is dropped. */
    fun <S, V> addDelegate(property: (S) -> V, onChange: (V) -> Any?) = watch(property) { value: V -> onChange(value) }

    /** Runs onChange with the property's value when it changes by the given strategy. */
    @Suppress("UNCHECKED_CAST")
    fun <S, V> watchBy(strategy: WatchStrategy, onChange: (V) -> Unit, property: (S) -> V) {
        bindings += PropertyBinding(property as (Any?) -> Any?, onChange as (Any?) -> Unit, strategy.changed)
    }

    /** Runs onChange with both values when either of the grouped properties changes. */
    fun <S, A, B> groupProperty(strategy: WatchStrategy, onChange: (A, B) -> Unit, group: (S) -> Pair<A, B>) =
        watchBy<S, Pair<A, B>>(strategy, { (a, b) -> onChange(a, b) }, group)

    fun build(): ModelWatcher<T> = ModelWatcher(ModelNode(ArrayList(bindings), HashMap()))

    companion object {
        /** Both values as one pair, so that one action can watch the two of them. */
        fun <S, A, B> combine(first: (S) -> A, second: (S) -> B): (S) -> Pair<A, B> = { Pair(first(it), second(it)) }

        fun <S, A, B> group(first: (S) -> A, second: (S) -> B): (S) -> Pair<A, B> = combine(first, second)
    }
}
