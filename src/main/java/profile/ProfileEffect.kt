package profile

/** The profile screen's one-off effects (SideEffectHandler kind 13 handles them). */
sealed interface ProfileEffect

/** Editing isn't offered to a self-employed driver: a message says so. */
object ShownTalbeNexMessage : ProfileEffect

/** The account deletion is to be confirmed in a dialog. */
object ShownDeleteAccountDialog : ProfileEffect

/** Signed out (or the account deleted): the sign-in screen opens. */
class NavigatedToAuth(@JvmField val isAccountDeleted: Boolean) : ProfileEffect

/** The TIN row tapped: its editing screen opens. */
object NavigatedToEditInn : ProfileEffect

/** The e-mail row tapped: its editing screen opens. */
object NavigatedToEmailEditing : ProfileEffect
