/*
 * An icon given as either an image URL or a drawable resource id, and callers branch on the
 * subtype.
 */
package ru.zalsavel.core.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed interface IconResource : Parcelable {

    @Parcelize
    data class UrlSource(val value: String) : IconResource

    @Parcelize
    data class IntDrawableSource(@DrawableRes val value: Int) : IconResource
}
