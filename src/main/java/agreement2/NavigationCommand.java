package agreement2;

/** The one-off navigation effects of the company terms screen (back, back with the company, auth, logout, agreement signing). */
public interface NavigationCommand {
}
