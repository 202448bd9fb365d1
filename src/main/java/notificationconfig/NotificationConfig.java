package notificationconfig;

/**
 * A two-value holder: AppComponent sets first and second after construction
 * (the channel config and creator of provideComponentHolder, the terms and date mappers of provideWalletTermsInteractor).
 */
public final class NotificationConfig {
    public NotificationConfig() {
    }

    public Object first;
    public Object second;
}
