package valbelio

/**
 * The balance API that push.tokens.PushTokenApi's balance form keeps beside its mappers (ProvidersModule.buildFormProvider
 * hands in AppComponent.newBalanceApi()).
 */
interface DateFormatter
