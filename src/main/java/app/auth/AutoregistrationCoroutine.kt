package app.auth

import model2.AutoregistrationModel
import ru.zalsavel.feature_auth_impl.auth.data.model.AutoregistrationResp
import validation.InputValidator

/**
 * Корутина авторегистрации по номеру телефона.
 *
 * @property repository зависимости фичи auth
 */
class AutoregistrationCoroutine(
    private val repository: AuthDependencies,
    private val phone: String?,
) {
    /** Возвращает модель со ссылкой из ответа (пустой, если ссылки нет). */
    suspend fun run(): AutoregistrationModel {
        // A null phone is sent as null, and only a non-null phone is normalized.
        val response = repository.authApi.autoregister(
            repository.sessionConfig.getCompanyId(),
            phone?.let { InputValidator.normalizePhone(it) }
        )
        val data: AutoregistrationResp = response.data
        // A missing link becomes an empty string, so the model never holds null.
        return AutoregistrationModel(data.link ?: "")
    }
}
