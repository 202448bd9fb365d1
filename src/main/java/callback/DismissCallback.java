package callback;

/**
 * Told when a shown message view has been dismissed and removed.
 */
public interface DismissCallback {
    void onDismiss();
}
