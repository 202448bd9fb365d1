/*
 * Holds no state of its own; it only groups the DisplayType and Action enums.
 */
package ru.zalsavel.core.presentation

class ErrorEvent {

    enum class DisplayType {
        Popup, TextView
    }

    enum class Action {
        Main, Nothing, Back
    }
}
