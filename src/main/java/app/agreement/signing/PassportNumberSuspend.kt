/*
 * Stores the value as subtitle and calls sign only for the passport-number field id; other ids are
 * ignored.
 */
package app.agreement.signing

import app.context.ContainerProvider
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFieldId

internal suspend fun ContainerProvider.passportNumberSuspend(
    fieldId: String,
    viewModel: NorlaRoViewModel,
    value: String
) {
    if (fieldId == NorlaRoFieldId.PASSPORT_NUMBER.value) {
        viewModel.subtitle = value
        viewModel.sign(this)
    }
}
