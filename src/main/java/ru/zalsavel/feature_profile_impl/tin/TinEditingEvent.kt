package ru.zalsavel.feature_profile_impl.tin

/** What the user does on the TIN editing screen; the view model's onEvent handles each. */
sealed class TinEditingEvent {
    /** Save tapped: the typed TIN goes to the profile. */
    class SaveClicked : TinEditingEvent()

    /** The TIN field's text changed. */
    class TinChanged(val tin: String) : TinEditingEvent()

    /** The toolbar's back arrow tapped. */
    class ToolbarNavigationClicked : TinEditingEvent()
}
