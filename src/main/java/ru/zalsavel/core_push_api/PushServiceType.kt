package ru.zalsavel.core_push_api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип сервиса push-уведомлений.
 *
 * @param id строковый идентификатор сервиса
 */
@Parcelize
enum class PushServiceType(val id: String) : Parcelable {
    /**
     * The id strings differ from constant names, e.g. RU_STORE uses "rustore".
     */
    FIREBASE("firebase"),
    HUAWEI("huawei"),
    RU_STORE("rustore")
}
