package ru.zalsavel.core_utils

/** The text of the string resource [resId]. */
fun fromRes(resId: Int): StringResource = StringResourceKt.fromRes(resId)
