package tinediting

/** The one-off effects of the TIN editing screen (SideEffectHandler kind 15 handles them). */
sealed interface TinEditingEffect

/** The TIN was saved: the profile is asked to refresh and the screen closes. */
object TinSaved : TinEditingEffect

/** The user left with the toolbar's back arrow: the screen closes without saving. */
object TinEditingClosed : TinEditingEffect
