package network

/** The push source's API on the main Retrofit binding, created by AppComponent.createPushNetwork. */
interface PushApi
