/*
 * Maps each requisite form input to a server validation field name, so an API validation error can
 * be matched to its input by value.
 */
package ru.zalsavel.feature_requisites_impl.presentation.common.model

import ru.zalsavel.core_domain.model.ApiErrorModel

enum class RequisiteTextInputId(val value: String) {
    ACCOUNT_NUMBER(ApiErrorModel.ValidationErrorFieldModel.Name.ACCOUNT_NUMBER.value),
    FIRST_NAME(ApiErrorModel.ValidationErrorFieldModel.Name.FIRST_NAME.value),
    LAST_NAME(ApiErrorModel.ValidationErrorFieldModel.Name.LAST_NAME.value),
    MIDDLE_NAME(ApiErrorModel.ValidationErrorFieldModel.Name.MIDDLE_NAME.value),
    TIN(ApiErrorModel.ValidationErrorFieldModel.Name.TIN.value)
}
