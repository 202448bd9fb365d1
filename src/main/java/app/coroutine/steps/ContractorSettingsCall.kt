/*
 * Sends the contractor's address, schedule dates, profession ids and medical-book flag to the
 * order API in one ChoiceDto. The data that comes back is mapped to a settings model by
 * settingsMapper.
 */
package app.coroutine.steps

import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import ru.zalsavel.feature_orders_impl.orders.data.model.AddressDto
import ru.zalsavel.feature_orders_impl.orders.data.model.ChoiceDto
import java.time.LocalDate

class ContractorSettingsCall(
    private val repository: OrdersRepository,
    private val address: AddressModel?,
    private val dates: List<LocalDate>,
    private val choices: List<String>,
    private val enabled: Boolean)  {
    /**
     * LocalDate.toString() gives ISO year-month-day text for scheduleDates, and enabled fills
     * hasMedicalBook.
     */
    suspend operator fun invoke() =
        repository.settingsMapper.toSettingsModel(
            repository.orderApi.updateContractorSettings(
                ChoiceDto(
                    address = address?.let {
                        // A null address is sent as null. Otherwise only city, street and
                        // coordinates are filled, and every other address field is null.
                        AddressDto(
                            city = it.city,
                            coordinates = it.coordinates?.let {
                                // Coordinates are sent only when the address has them.
                                AddressDto.CoordinatesDto(
                                    lat = it.lat,
                                    lon = it.lon,
                                )
                            },
                            street = it.street,
                            comment = null, flat = null, houseType = null, house = null, streetWithType = null,
                        )
                    },
                    hasMedicalBook = enabled,
                    professionIds = choices,
                    scheduleDates = dates.map { it.toString() },
                ),
            ).data,
        )
}
