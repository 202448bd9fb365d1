package valbelio

/**
 * The home page's API (the modules, their data, the viewed banners) under the name push.tokens.PushTokenApi's home
 * form keeps it by (ProvidersModule.buildFormProvider hands in AppComponent.newBalanceApi(); the home module loaders
 * and the home screen's BalanceViewModel read it back as ValbeLioApi).
 */
typealias DateFormatter = ValbeLioApi
