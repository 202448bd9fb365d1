/*
 * Receiver-style wrappers that turn a nullable String into a StringResource and resolve one
 * against a Context, each handing straight on to StringResourceKt.
 */
package ru.zalsavel.core_utils

import android.content.Context

/* Receiver forms of the StringResource factories in StringResources.kt. */

fun String?.ofString(): StringResource = StringResourceKt.ofString(this)

fun String?.toStringResource(): StringResource = StringResourceKt.ofString(this)

fun String?.asString(): StringResource = StringResourceKt.ofString(this)

fun String?.toTextProvider(): StringResource = StringResourceKt.ofString(this)

fun Context.resolveString(resource: StringResource): String = StringResourceKt.resolveString(this, resource)
