/*
 * Parcelable content for an info message: an optional icon, optional texts and button label, and a
 * rate-app dialog flag.
 */
package ru.zalsavel.core.presentation.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.zalsavel.core_utils.StringResource

@Parcelize
data class InfoMessageModel(
    val icon: IconResource?,
    @ColorInt val iconTintColor: Int,
    val title: StringResource?,
    val messageTitle: StringResource?,
    val messageSubtitle: StringResource?,
    val buttonText: StringResource?,
    val isRateAppDialogEnabled: Boolean
) : Parcelable
