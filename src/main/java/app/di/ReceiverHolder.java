package app.di;

/**
 * Keeps the ProviderSwitch it was built with. The field is final and set once.
 */
public final class ReceiverHolder implements app.referrals.ReferralsSideEffect {
    public final ProviderSwitch providerSwitch;

    public ReceiverHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
