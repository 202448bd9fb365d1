/*
 * Republishes the given state unchanged except that loading is set to true, then refreshes the
 * status.
 */
package talbenex.confirm

import androidx.lifecycle.m0_2
import model.ConfirmationState

internal suspend fun ConfirmationViewModel.postStatus(state: ConfirmationState) {
    // показываем загрузку, остальное состояние без изменений
    @Suppress("UNCHECKED_CAST")
    (uiState.liveData as m0_2<ConfirmationState>).j(
        ConfirmationState(
            status = state.status,
            title = state.title,
            content = state.content,
            loading = true,
            timer = state.timer,
        )
    )

    // Runs only after the copy with loading set to true has been handed to the live data, so the
    // refresh starts with loading already shown.
    refreshStatus()
}
