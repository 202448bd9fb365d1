package callbacks;

/**
 * Told when the action of a cookie message is tapped.
 */
public interface CookieCallback {
    void onAction();
}
