package rnapi

/** The companies' API ("Rn") on the separate Retrofit binding 32 (https://api.example/v2/), created by AppComponent.createRnRepository. */
interface RnApi
