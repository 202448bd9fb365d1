package emailediting

/** The one-off effects of the e-mail editing screen (SideEffectHandler kind 10 handles them). */
sealed interface EmailEditingEffect

/** The e-mail was saved: the profile is asked to refresh and the screen closes. */
object EmailSaved : EmailEditingEffect
