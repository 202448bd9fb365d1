package app.loading

import ru.zalsavel.core.presentation.model.LoadingState

/** The taxes screen: one item per tax period, whether a loaded list came back empty, and the loading state. */
data class TaxesState(
    val items: List<Any?>,
    val isEmpty: Boolean,
    val loadingState: LoadingState,
) {
    companion object {
        /** Copy for the Java reducers: each set bit of [mask] keeps the old value (1 items, 2 isEmpty, 4 loadingState). */
        @JvmStatic
        fun `copy$default`(state: TaxesState, items: List<Any?>?, isEmpty: Boolean, loadingState: LoadingState?, mask: Int) =
            TaxesState(
                if (mask and 1 != 0) state.items else items!!,
                if (mask and 2 != 0) state.isEmpty else isEmpty,
                if (mask and 4 != 0) state.loadingState else loadingState!!,
            )
    }
}
