package app.push

import com.vk.push.core.domain.repository.PackagesRepository
import com.vk.push.core.domain.usecase.CheckHostsAvailabilityUseCase
import j10.ErrorEmitter
import j10.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException
import viewext.CoroutineUtils

/** The push availability task body as the compiled task creator starts it: PushCheckBlock launched in a scope. */
class PushCheckerTest {

    private class Packages(private val installed: Set<String>) : PackagesRepository {
        override fun getPackageName() = "taxi.protaxi"
        override fun getPackagesForUid(uid: Int) = emptyList<String>()
        override fun isInstalled(packageName: String) = packageName in installed
    }

    /** Runs the check as the task's create block does and returns the task's value and error. */
    private fun runCheck(installed: Set<String>): Pair<Any?, Throwable?> = runBlocking {
        val task = l_2<Any?>()
        var value: Any? = null
        var error: Throwable? = null
        task.b({ value = it }, { error = it })
        val checker = PushChecker(CheckHostsAvailabilityUseCase(Packages(installed), listOf("ru.vk.store", "com.vk.push.host")))
        // Java hands the block to launch as the Function2 a suspend lambda class compiles to.
        @Suppress("UNCHECKED_CAST")
        val block = PushCheckBlock(ErrorEmitter(task), null, checker) as Any as Function2<Any?, Any?, Any?>
        CoroutineUtils.launch(CoroutineScope(coroutineContext + Dispatchers.Unconfined), null, null, block, 3).join()
        value to error
    }

    @Test
    fun `an installed host app makes push available`() {
        val (value, error) = runCheck(setOf("com.vk.push.host"))
        assertEquals(Unit, value)
        assertNull(error)
    }

    @Test
    fun `without a host app the task fails with HostAppNotInstalledException`() {
        val (value, error) = runCheck(setOf("org.example.other"))
        assertNull(value)
        assertTrue(error is RuStorePushClientException.HostAppNotInstalledException)
    }
}
