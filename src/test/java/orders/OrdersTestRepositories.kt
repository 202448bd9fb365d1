package orders

import android.content.Context
import app.coroutine.steps.OrdersRepository
import app.orders.OrdersController
import app.orders.mapper.ContractorHolder
import app.orders.mapper.ContractorSettingsMapper
import app.orders.mapper.CurrencyHolder
import app.orders.mapper.OrderAddressHolder
import app.orders.mapper.OrderAddressMapper
import app.orders.mapper.OrderBidMapper
import app.orders.mapper.OrderCurrencyMapper
import app.orders.mapper.OrderMapper
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import contractor.mapper.InfoMapper
import mapper.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import orders.network.OrdersApi
import ru.zalsavel.core.data.api.BigDecimalAdapter

/**
 * The orders request executors as AppComponent builds them, over the orders API on the server stand-in. The client is a
 * plain one (the orders endpoints of the stand-in need no token).
 */
object OrdersTestRepositories {
    private fun api(client: OkHttpClient = OkHttpClient()): OrdersApi =
        RetrofitCreator.create(client, Moshi.Builder().add(BigDecimalAdapter).build(), "https://wallet-api.example/")
            .create(OrdersApi::class.java)

    /** AppComponent.newFinanceRepository: the orders tab's, map's, details' and schedule's executor. */
    fun finance(context: Context): AgreementRepository {
        val orderMapper = OrderMapper(
            OrderAddressHolder(OrderAddressMapper()), OrdersController(CurrencyHolder(OrderCurrencyMapper())),
            ContractorHolder(OrderBidMapper()),
        )
        val settingsMapper = ContractorSettingsMapper(ServiceTypeMapper(), OrdersController(5))
        return AgreementRepository(OrdersRepository(context, api(), orderMapper, settingsMapper, InfoMapper()))
    }

    /** AppComponent.newOrdersRequestRepository: the "my orders" pages' executor (over [client], a plain one by default). */
    fun requests(context: Context, client: OkHttpClient = OkHttpClient()): AgreementRepository {
        val dateMapper = OrdersController()
        val orderMapper = OrderMapper(OrderAddressHolder(OrderAddressMapper()), dateMapper, ContractorHolder(OrderBidMapper()))
        val settingsMapper = ContractorSettingsMapper(ServiceTypeMapper(), dateMapper)
        return AgreementRepository(OrdersRepository(context, api(client), orderMapper, settingsMapper, InfoMapper()))
    }
}
