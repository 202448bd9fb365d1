package ru.zalsavel.core_utils

/** The string resource with this id. */
fun Int.ofInt(): StringResource = StringResource.IntResource(this)
