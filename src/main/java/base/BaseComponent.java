package base;

/**
 * The base of app.support.AppDefaults, the DI's binding 28 (SwitchingProvider case 28). Neither
 * AppDefaults nor any caller uses a member of it, so it declares none.
 */
public class BaseComponent {
}
