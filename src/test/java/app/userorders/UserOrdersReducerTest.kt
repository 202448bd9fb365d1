package app.userorders

import app.context.SimpleContext
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zalsavel.core.presentation.model.LoadingState

/** A "my orders" page keeps its loaded rows while it loads, refreshes or finishes. */
class UserOrdersReducerTest {

    private val page = UserOrdersPageState(listOf("o1", "o2"), LoadingState.LOADED)

    private fun UserOrdersReducer.on(state: UserOrdersPageState) =
        invoke(SimpleContext(state)) as UserOrdersPageState

    @Test
    fun loadingStatesKeepTheRows() {
        val refreshing = UserOrdersReducer.REFRESHING.on(page)
        assertEquals(UserOrdersPageState(listOf("o1", "o2"), LoadingState.REFRESHING), refreshing)
        assertEquals(LoadingState.LOADING, UserOrdersReducer.LOADING.on(refreshing).loadingState)
        assertEquals(page, UserOrdersReducer.LOADED.on(refreshing))
        assertEquals(page, UserOrdersReducer.LOADED_BY_DEFAULT.on(refreshing))
    }
}
