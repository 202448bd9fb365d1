/*
 * Checks the watcher that ModelWatcherBuilder builds. Each watch pairs a property getter with an
 * action. render, or invoking the watcher directly, runs every action on the first state and
 * afterwards only when its strategy sees a change in that value. DEFAULT compares by equality and
 * IDENTITY by instance. combine joins two getters into one watched pair, and clear forgets the
 * last seen values.
 */
package app.binding

import org.junit.Assert.assertEquals
import org.junit.Test

class ModelWatcherTest {

    data class Title(val text: String)

    data class ScreenState(val isLoading: Boolean, val title: Title)

    @Test
    fun actionsRunOnTheFirstStateAndThenOnlyWhenTheirValueChanges() {
        val loading = ArrayList<Boolean>()
        val titles = ArrayList<Title>()
        val watcher = ModelWatcherBuilder<ScreenState>().apply {
            watch(ScreenState::isLoading) { loading += it }
            watch(ScreenState::title) { titles += it }
        }.build()

        /**
         * Trace: isLoading goes true, false, false, so the action records [true, false]. The title
         * goes a, an equal a, then b, so the action records [a, b].
         */
        watcher.render(ScreenState(isLoading = true, title = Title("a")))
        // An equal title in a new instance is no change for the default strategy.
        watcher.render(ScreenState(isLoading = false, title = Title("a")))
        watcher(ScreenState(isLoading = false, title = Title("b")))

        assertEquals(listOf(true, false), loading)
        assertEquals(listOf(Title("a"), Title("b")), titles)
    }

    @Test
    fun identityStrategyTakesAnEqualNewInstanceAsAChange() {
        val titles = ArrayList<Title>()
        val watcher = ModelWatcherBuilder<ScreenState>().apply {
            watchBy(WatchStrategy.IDENTITY, { title: Title -> titles += title }, ScreenState::title)
        }.build()
        val title = Title("a")

        watcher.render(ScreenState(false, title))
        watcher.render(ScreenState(true, title))
        // Trace: the first render fires, the second reuses the same instance and is skipped, and
        // the third's new but equal Title fires again, which makes 2.
        watcher.render(ScreenState(true, Title("a")))

        assertEquals(2, titles.size)
    }

    @Test
    fun combinedValuesAndClearedStateRunAgain() {
        val pairs = ArrayList<Pair<Boolean, String>>()
        val watcher = ModelWatcherBuilder<ScreenState>().apply {
            watchBy(
                WatchStrategy.DEFAULT,
                { pair: Pair<Boolean, String> -> pairs += pair },
                ModelWatcherBuilder.combine(ScreenState::isLoading) { state: ScreenState -> state.title.text }
            )
        }.build()
        val state = ScreenState(true, Title("a"))

        watcher.render(state)
        // The same state again gives the same pair (true, "a"), so no action runs.
        watcher.render(state)
        // After clear the next state counts as the first one.
        watcher.clear()
        watcher.render(state)

        // One pair from the first render and one from the render after clear.
        assertEquals(listOf(true to "a", true to "a"), pairs)
    }
}
