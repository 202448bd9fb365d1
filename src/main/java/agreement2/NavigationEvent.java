/*
 * Empty marker interface; it declares no members.
 */
package agreement2;

public interface NavigationEvent {
}
