package items

import app.items.DisabledItem
import app.items.EnabledItem
import app.items.LoadingItem
import app.items.TextHolder
import ru.zalsavel.core_utils.StringResource

/** The state of a screen's main action button, under the names the reducers use. */
typealias ActionState = TextHolder

typealias EnabledAction = EnabledItem

typealias DisabledAction = DisabledItem

/** The action while its request runs: the button shows progress instead of a title. */
@JvmField
val LoadingAction: TextHolder = LoadingItem(StringResource.Empty)

typealias TextInputItem = app.items.TextInputItem
