/*
 * Groups the enums that classify push-token failures and name the push provider in analytics
 * events.
 */
package ru.zalsavel.core_push_impl.analytics

class WelviNia {

    /**
     * Типы ошибок для аналитики push-токенов.
     */
    enum class ErrorType {
        GET_TOKEN_FROM_SDK,
        DELETE_TOKEN_FROM_SDK,
        SEND_TOKEN_TO_SERVER,
        DELETE_TOKEN_FROM_SERVER
    }

    /**
     * Has the same three entries as PushServiceType but no string id.
     */
    enum class PushService {
        FIREBASE,
        HUAWEI,
        RU_STORE
    }
}
