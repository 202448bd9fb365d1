package app.orderdetails

suspend fun BaseActivity.loadOrderIfNeeded(
    ordersStack: List<RootScreen.Order>?,
    viewModel: OrderDetailsViewModel
) {
    when {
        ordersStack.requiresReload() -> {
            viewModel.intent { refreshViewModel(viewModel) }
        }

        ordersStack.requiresSettings() -> {
            postSideEffect(OpenSettings)
        }
    }
}
