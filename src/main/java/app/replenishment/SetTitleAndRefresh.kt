package app.replenishment

import app.context.ContainerProvider

internal suspend fun ReplenishmentViewModel.setTitleAndRefresh(viewContainer: ContainerProvider, title: String) {
    // The title is stored as cachedTotal before state is emitted.
    cachedTotal = title
    emitState(viewContainer)
}
