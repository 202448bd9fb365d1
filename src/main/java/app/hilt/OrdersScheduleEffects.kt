package app.hilt

import ordersschedule.OrdersScheduleEffect
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel

/** The address row was tapped: the location selection opens with the current address. */
data class NavigatedToAddressSelection(@JvmField val address: ContractorSettingsModel.AddressModel?) : OrdersScheduleEffect

/** Apply was tapped with no profession ticked. */
object ShownProfessionNotSelectedDialog : OrdersScheduleEffect

/** Apply was tapped with no work address chosen. */
object ShownAddressNotSelectedDialog : OrdersScheduleEffect
