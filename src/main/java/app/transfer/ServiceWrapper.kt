package app.transfer

import android.app.Application
import app.push6.RuStoreHostInfoProvider
import o00.StatusApi

import com.vk.push.common.AppInfo

import kotlinx.coroutines.delay

import client.ClientIdRepository
import client.ClientSdkModeRepository

import component.LoaderComponent

import ipc.IpcLoader
import ipc.PushIpcClient
import ipc.PushIpcClientFactory

import loader.Loader

import messaging.MessagingService

import orders.OrdersDataSource

import polling.PollingRepository

import profile.ProfileRepository

import replenishment.api.TransferApi

import requisites.RequisiteStep

import ru.zalsavel.core.data.entity.DataWithErrorCode
import ru.zalsavel.core.data.entity.MetaWithData
import ru.zalsavel.core.data.entity.RequestData

import settings.SettingsProvider

import storage.StorageRepository

/**
 * Обёртка над различными сервисами приложения.
 * Тип сервиса задаётся числом и определяет, как делегируются вызовы.
 *
 * @property delegate Делегат (конкретный сервис)
 * @property serviceType Тип сервиса
 */
class ServiceWrapper : OrdersDataSource, Loader {

    /**
     * Fixed by the chosen constructor; load and the casts in callers rely on it matching the
     * delegate's actual type.
     */
    val serviceType: Int
    val delegate: Any

    constructor(application: Application) {
        serviceType = 12
        delegate = application
    }

    constructor(step: RequisiteStep) {
        serviceType = 1
        delegate = step
    }

    constructor(wrapper: ServiceWrapper) {
        serviceType = 7
        delegate = wrapper
    }

    // Дополнительный параметр лишь различает перегрузки конструктора.
    constructor(wrapper: ServiceWrapper, variant: Int) {
        serviceType = 11
        delegate = wrapper
    }

    constructor(api: TransferApi) {
        serviceType = 0
        delegate = api
    }

    constructor(service: MessagingService) {
        serviceType = 5
        delegate = service
    }

    // Дополнительный параметр лишь различает перегрузки конструктора.
    constructor(service: MessagingService, variant: Int) {
        serviceType = 6
        delegate = service
    }

    constructor(repository: StorageRepository) {
        serviceType = 2
        delegate = repository
    }

    // Дополнительный параметр лишь различает перегрузки конструктора.
    constructor(repository: StorageRepository, variant: Int) {
        serviceType = 4
        delegate = repository
    }

    // Дополнительный параметр лишь различает перегрузки конструктора.
    constructor(repository: StorageRepository, tag: Any?) {
        serviceType = 9
        delegate = repository
    }

    constructor(repository: ProfileRepository) {
        serviceType = 8
        delegate = repository
    }

    constructor(repository: PollingRepository) {
        serviceType = 3
        delegate = repository
    }

    constructor(provider: SettingsProvider) {
        serviceType = 14
        delegate = provider
    }

    constructor(factory: PushIpcClientFactory) {
        serviceType = 13
        delegate = factory
    }

    constructor(loader: IpcLoader) {
        serviceType = 10
        delegate = loader
    }

    constructor(clientIdRepository: ClientIdRepository) {
        serviceType = 16
        delegate = clientIdRepository
    }

    constructor(clientSdkModeRepository: ClientSdkModeRepository) {
        serviceType = 15
        delegate = clientSdkModeRepository
    }

    /** The self-employment mapper's message part, as the DI builds it (SwitchingProvider2 binding 26). */
    constructor(statusMapper: RuStoreHostInfoProvider) {
        serviceType = 17
        delegate = statusMapper
    }

    /** The self-employment status API (SwitchingProvider2 binding 29); [statusApi] gives it to the status screen. */
    constructor(api: StatusApi) {
        serviceType = 18
        delegate = api
    }

    /** The status API this wrapper was built over (serviceType 18); any other wrapper throws ClassCastException. */
    val statusApi: StatusApi
        get() = delegate as StatusApi

    override suspend fun load(key: String): Result<Any?> = when (serviceType) {
        10 -> (delegate as IpcLoader).load(key)
        // Type 11 forwards to the inner wrapper, whose own serviceType then picks the branch.
        11 -> (delegate as ServiceWrapper).load(key)
        else -> {
            val provide = delegate as suspend () -> LoaderComponent
            provide().loader.load(key)
        }
    }

    // Опрашивает сервер раз в секунду, пока check возвращает true, но не более 10 раз.
    suspend fun pollUntilReady(
        setup: suspend () -> MetaWithData<*, RequestData>,
        poller: suspend (Long) -> MetaWithData<*, DataWithErrorCode>,
        check: (MetaWithData<*, DataWithErrorCode>?) -> Boolean
    ): DataWithErrorCode? {
        // A missing setup response or id sends -1 to the poller.
        val setupId = setup().data?.id ?: -1L
        var first_poll: MetaWithData<*, DataWithErrorCode>? = null
        var attempts = 0

        // check sees null before the first poll; if it rejects null, poller never runs and null is
        // returned.
        while (check(first_poll) && attempts < 10) {
            first_poll = poller(setupId)
            attempts++
            delay(1000L)
        }

        // first_poll holds the latest poll result, so this is the last attempt's data.
        return first_poll?.data
    }

    /**
     * Requires the PushIpcClientFactory constructor, serviceType 13; other delegates throw
     * ClassCastException.
     */
    suspend fun initForHost(info: AppInfo) = (delegate as PushIpcClientFactory).let {
        PushIpcClient(it.context, listOf(info), it.logger).connect()
    }

}
