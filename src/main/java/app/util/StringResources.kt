package app.util

import ru.zalsavel.core_utils.StringResource

/** A string resource by its id. */
fun stringResourceOf(id: Int): StringResource = StringResource.IntResource(id)
