package actions

import ru.zalsavel.core_utils.StringResource

/** A list row that opens something when tapped: its title. */
interface ActionItem {
    val title: StringResource
}
