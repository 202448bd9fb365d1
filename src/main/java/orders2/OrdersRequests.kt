package orders2

import app.base.CompanyInfo
import app.orders.OrdersController
import circuitbreaker.AgreementRepository
import contractor.model.ContractorInfoModel
import domain.error.MetaInfoWrapper
import domain.result.Failure
import domain.result.RequestError
import domain.result.Result
import domain.result.Success
import orders.LoadOrderPage
import orders.RefreshOrders
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory

/** One page of a category's open orders, and the category's count of orders. */
class OrdersPage(val items: List<OrderModel>, val total: Int, val lastPage: Int)

/** The contractor's info (orders count, professions, schedule dates) through the orders repository. */
suspend fun AgreementRepository.getContractorInfo(): Result<ContractorInfoModel> = execute(RefreshOrders(this))

/** A page (from 1) of a category's open orders. */
@Suppress("UNCHECKED_CAST")
suspend fun AgreementRepository.getOrders(category: OrdersCategory, page: Int, perPage: Int): Result<OrdersPage> =
    execute {
        val loaded = LoadOrderPage(this, category, page, perPage)() as MetaInfoWrapper
        OrdersPage(loaded.data as List<OrderModel>, loaded.total, loaded.lastPage)
    }

/** The value of a successful result. */
@Suppress("UNCHECKED_CAST")
val <T> Result<T>.result: T
    get() = (this as Success).value as T

/** The error of a failed result. */
val Result<*>.error: RequestError
    get() = (this as Failure).errorResult

/** The orders list's rows: the need-action orders and the menu, then the other categories. */
@Suppress("UNCHECKED_CAST")
fun OrdersController.buildOrdersMenu(
    ordersByCategory: LinkedHashMap<OrdersCategory, List<OrderModel>>?,
    contractorInfo: ContractorInfoModel?,
): List<Any?> = buildOrderItems(contractorInfo, ordersByCategory) as List<Any?>

/** The state with the given parts changed. */
fun OrdersState.copy(
    companyInfo: CompanyInfo = this.companyInfo,
    menu: List<*> = this.items,
    isRefreshing: Boolean = this.isRefreshing,
    shouldShowOrdersEmptyHint: Boolean = this.shouldShowOrdersEmptyHint,
): OrdersState = OrdersState(companyInfo, menu, isRefreshing, shouldShowOrdersEmptyHint)
