/*
 * Holds what an error screen shows: a title, a message and an action; equality compares only the
 * action and the message, so the title and display type never matter.
 */
package app.base

import ru.zalsavel.core.presentation.ErrorEvent

class ErrorPresentation(@JvmField val title: String?, @JvmField val message: Any?, @JvmField val action: ErrorEvent.Action = ErrorEvent.Action.Nothing, type: ErrorEvent.DisplayType = ErrorEvent.DisplayType.Popup) {

    override fun equals(other: Any?) = when {
        this === other -> true
        other?.javaClass != ErrorPresentation::class.java -> false
        action != (other as ErrorPresentation).action -> false
        message != other.message -> false
        else -> true
    }


    /**
     * Hashes only the action, which equals also compares, so equal presentations always get equal
     * hashes.
     */
    override fun hashCode() = action.hashCode()

}
