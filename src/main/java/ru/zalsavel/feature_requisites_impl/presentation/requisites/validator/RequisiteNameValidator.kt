/*
 * Declares a stateless Validator that @Parcelize makes Parcelable, so it can be stored in a
 * Bundle.
 */
package ru.zalsavel.feature_requisites_impl.presentation.requisites.validator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import validation.Validator

@Parcelize
class RequisiteNameValidator : Validator, Parcelable
