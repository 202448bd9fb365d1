package auth2

import kotlinx.coroutines.runBlocking

/**
 * The refresh of [TokenAuthenticator.authenticate], which OkHttp calls on its own thread and which waits for
 * the new token: runBlocking from Kotlin, as the Java caller can't catch its InterruptedException.
 */
fun TokenAuthenticator.loadBlocking(): String = runBlocking { load() }
