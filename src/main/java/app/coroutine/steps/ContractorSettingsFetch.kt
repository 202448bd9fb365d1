/*
 * Fetches contractor settings from the order API and maps them through settingsMapper.
 */
package app.coroutine.steps

class ContractorSettingsFetch(
    private val repository: OrdersRepository,
)  {
    suspend operator fun invoke() =
        repository.settingsMapper.toSettingsModel(
            repository.orderApi.getContractorSettings().data,
        )
}
