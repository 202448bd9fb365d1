package cache

import okhttp3.Interceptor

/**
 * The answer cache interceptor on the app's HTTP clients (SwitchingProvider cases 6, 15, 23 take it from
 * AppComponent.cacheInterceptor()); appcache.AppCache is the one the component makes.
 */
interface CacheInterceptor : Interceptor
