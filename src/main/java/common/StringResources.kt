package common

import ru.zalsavel.core_utils.StringResource

/** A text given by its string resource id, read when a screen shows it (resolveString). */
fun stringResource(id: Int): StringResource = StringResource.IntResource(id)
