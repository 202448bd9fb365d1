package requestapi

/** The payout requests' API on the main Retrofit binding, created by AppComponent.createRequestHolder. */
interface RequestApi
