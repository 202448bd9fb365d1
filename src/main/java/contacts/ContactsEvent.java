package contacts;

/**
 * A one-off side effect of the contacts screen, such as NavigatedToAppNotFound.
 */
public interface ContactsEvent {
}
