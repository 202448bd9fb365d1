package fullnameediting

/** The one-off effects of the full name editing screen (SideEffectHandler kind 12 handles them). */
sealed interface FullNameEditingEffect

/** The names were saved: the profile is asked to refresh and the screen closes. */
object FullNameSaved : FullNameEditingEffect
