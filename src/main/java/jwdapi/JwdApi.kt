package jwdapi

/** The profile API on the main backend (https://api.backend.example/) that AppComponent.provideJwdInteractor creates with Retrofit; its repository holds it for the profile mapper. */
interface JwdApi
