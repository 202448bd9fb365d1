/*
 * Each object is a function from OrdersState to one of its fields that only reads the field, so it
 * can be passed around as a fixed selector.
 */
package ordersstate

import app.base.CompanyInfo
import orders2.OrdersState

/** The watched parts of the orders list's state, as its screen reads them. */
object CompanyInfoProperty : (OrdersState) -> CompanyInfo {
    override fun invoke(state: OrdersState): CompanyInfo = state.companyInfo
}

object ItemsProperty : (OrdersState) -> List<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: OrdersState): List<Any> = state.items as List<Any>
}

object IsRefreshingProperty : (OrdersState) -> Boolean {
    override fun invoke(state: OrdersState): Boolean = state.isRefreshing
}

object ShouldShowOrdersEmptyHintProperty : (OrdersState) -> Boolean {
    override fun invoke(state: OrdersState): Boolean = state.shouldShowOrdersEmptyHint
}
