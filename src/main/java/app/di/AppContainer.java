package app.di;

import app.prefs.currency.CurrencyPref;

/**
 * What the app keeps for the row delegates that have no component: the chosen company's currency
 * (code and symbol), opened when the app starts (WalletApp) and written when a company is chosen
 * (data.RequestHolder.saveCurrency). The amount field shows its symbol.
 */
public final class AppContainer {
    public static CurrencyPref currencyPref;

    private AppContainer() {
    }
}
