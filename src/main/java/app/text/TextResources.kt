package app.text

import ru.zalsavel.core_utils.StringResource

/** A string resource as the text a screen shows (resolved when shown). */
fun ofRes(resId: Int): StringResource = StringResource.IntResource(resId)
