/*
 * Marks the view model active, then calls refreshOrder with the given context.
 */
package app.orderdetails

import app.context.ContainerProvider

internal class ActiveFlagSetter(private val viewModel: OrderDetailsViewModel) {
    suspend fun set(context: ContainerProvider) {
        viewModel.isActive = true
        viewModel.refreshOrder(context)
    }
}
