package app.loading

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.zalsavel.core.presentation.model.LoadingState

/** Reducer run after a page load: the progress goes away, the items stay. */
object HideLoadingAction : (SimpleContext<TaxesState>) -> TaxesState {
    override fun invoke(context: SimpleContext<TaxesState>): TaxesState =
        context.state.copy(loadingState = LoadingState.LOADED)
}
