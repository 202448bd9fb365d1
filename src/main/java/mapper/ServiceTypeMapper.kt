package mapper

import ru.zalsavel.core_push_api.PushServiceType
import ru.zalsavel.core_push_impl.analytics.WelviNia

/** The push service type as the push analytics name it. */
class ServiceTypeMapper {

    fun toPushService(type: PushServiceType): WelviNia.PushService = when (type) {
        PushServiceType.FIREBASE -> WelviNia.PushService.FIREBASE
        PushServiceType.HUAWEI -> WelviNia.PushService.HUAWEI
        PushServiceType.RU_STORE -> WelviNia.PushService.RU_STORE
    }
}
