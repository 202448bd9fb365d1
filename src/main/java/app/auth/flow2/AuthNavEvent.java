package app.auth.flow2;

/**
 * Side effects of the phone sign-in screen: where the screen goes next (code confirmation, terms,
 * contacts, restriction message, the autoregistration page) and the account-deleted notice.
 */
public interface AuthNavEvent {
}
