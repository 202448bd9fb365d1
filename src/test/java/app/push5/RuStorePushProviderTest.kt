/*
 * Exercises RuStorePushProvider against process-wide SDK state: InitState.initialized and
 * ClientSdk.instance are set directly by the tests and reset by tearDown, so each test starts
 * uninitialised whatever the one before left. handleMessage answers false. registerDevice throws
 * an IllegalStateException naming init() until the flag is set. Once the flag and an instance are
 * set, it returns the SDK's token, which stays the same until unregisterDevice deletes it.
 */
package app.push5

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import n10.InitState
import o10.ClientSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: the RuStore provider is switched off, refuses SDK calls before init, and hands on the SDK's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuStorePushProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val provider = RuStorePushProvider(context)

    @After
    fun tearDown() {
        // Both values are global, so without this reset a test that initialises would make the
        // init-failure test pass or fail depending on run order.
        InitState.initialized = false
        ClientSdk.instance = null
    }

    /**
     * Runs one suspending provider call to completion on the test thread and returns whatever it
     * produced.
     */
    private fun call(block: suspend () -> Any?): Any? = runBlocking { block() }

    @Test
    fun `the feature flag keeps the provider unavailable`() {
        assertEquals(false, call { provider.handleMessage() })
    }

    @Test
    fun `calls before the SDK's init fail`() {
        val error = assertThrows(IllegalStateException::class.java) { call { provider.registerDevice() } }

        // The message must point at init() by name, not just be any state error.
        assertTrue(error.message!!.contains("init()"))
    }

    @Test
    fun `the device token comes from the SDK and a new one follows its deletion`() {
        // Sets the initialised flag and an SDK instance by hand, which the provider needs before
        // it will hand out a token.
        InitState.initialized = true
        ClientSdk.instance = ClientSdk(context)

        val first = call { provider.registerDevice() } as String
        // A second registration returns the same token; after unregisterDevice deletes it, the
        // next registration returns a different one.
        assertEquals(first, call { provider.registerDevice() })
        assertEquals(Unit, call { provider.unregisterDevice() })
        assertNotEquals(first, call { provider.registerDevice() })
        assertEquals("wallet-push-project", provider.name)
    }
}
