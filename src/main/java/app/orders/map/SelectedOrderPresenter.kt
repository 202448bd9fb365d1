package app.orders.map

import app.context.ContainerProvider
import com.bumptech.glide.c_2

class SelectedOrderPresenter(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(scope: ContainerProvider) {
        // Does nothing while no order is active.
        viewModel.activeOrder
            ?.let { c_2.a0(scope, NavigatedToOrderDetails(it)) }
    }
}
