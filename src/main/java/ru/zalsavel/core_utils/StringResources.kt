package ru.zalsavel.core_utils

import android.content.Context
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/* The callers reach the same few StringResource factories under several names; each name hands on to one of them. */

fun ofString(value: String?): StringResource = StringResourceKt.ofString(value)

/** A request's answer read untyped (a Java Success's value): its text. */
fun ofString(value: Any?): StringResource = ofString(value?.toString())

fun ofInt(resId: Int?): StringResource = StringResourceKt.ofResId(resId)

fun resolveString(context: Context, resource: StringResource): String = StringResourceKt.resolveString(context, resource)

fun stringResourceOf(resId: Int): StringResource = StringResource.IntResource(resId)

fun toStringResource(value: String?): StringResource = ofString(value)

fun textOf(value: String?): StringResource = ofString(value)

fun fromText(value: String?): StringResource = ofString(value)

fun StringResourceWrapper(resId: String?): StringResource = ofString(resId)

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** An amount as the screens print it: groups of three digits split by a space, at most two decimals after a comma. */
fun BigDecimal.toFormattedAmount(): String {
    val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }
    return DecimalFormat("#,##0.##", symbols).format(this)
}

object StringResources {
    fun from(resId: Int): StringResource = StringResource.IntResource(resId)

    fun ofString(value: String?): StringResource = StringResourceKt.ofString(value)

    fun resolve(context: Context, resource: StringResource): String = StringResourceKt.resolveString(context, resource)
}

object Texts {
    fun of(value: String?): StringResource = StringResourceKt.ofString(value)
}

object UiText {
    fun of(value: String?): StringResource = StringResourceKt.ofString(value)
}

object StringResourceUtils {
    @JvmStatic
    fun resolve(context: Context, resource: StringResource): String = StringResourceKt.resolveString(context, resource)

    @JvmStatic
    fun fromString(value: String?): StringResource = StringResourceKt.ofString(value)
}
