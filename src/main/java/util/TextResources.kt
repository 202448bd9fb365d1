package util

import ru.zalsavel.core_utils.StringResource

/** A string resource id as screen text, resolved when shown. */
fun Int.toText(): StringResource = StringResource.IntResource(this)
