/*
 * Tests the push availability check and the host topic operations by collecting each PushTask's
 * result through a completion listener. The checker gets an unconfined scope and a packages
 * repository that reports only the given package names as installed. It also gets two host package
 * names and a logger that drops every message. A task's outcome is the Result passed to its
 * listener, which the test waits for up to five seconds.
 */
package push

import com.vk.push.common.Logger
import com.vk.push.core.domain.repository.PackagesRepository
import com.vk.push.core.domain.usecase.CheckHostsAvailabilityUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException
import tasks.ErrorEmitter
import tasks.PushTask
import vkpns.VkpnsTopicRepository
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The push client's availability check and its topic operations on the host. */
class PushAvailabilityCheckerTest {

    /**
     * Returns itself for every tag and ignores all output, so the checker's logging has no effect
     * on the tests.
     */
    private object QuietLogger : Logger {
        override fun createLogger(tag: String): Logger = this
        override fun info(message: String) {}
        override fun warn(message: String, throwable: Throwable?) {}
        override fun error(message: String, throwable: Throwable?) {}
    }

    /**
     * The check knows the hosts host.one and host.two; the installed set decides which of them
     * isInstalled reports as present.
     */
    private fun checker(installed: Set<String>) = PushAvailabilityChecker(
        CoroutineScope(Dispatchers.Unconfined),
        CheckHostsAvailabilityUseCase(
            object : PackagesRepository {
                override fun getPackageName() = "taxi.protaxi"
                override fun getPackagesForUid(uid: Int) = emptyList<String>()
                override fun isInstalled(packageName: String) = packageName in installed
            },
            listOf("host.one", "host.two"),
        ),
        QuietLogger,
    )

    private fun outcome(task: PushTask): Result<Any?> {
        val future = CompletableFuture<Result<Any?>>()
        // Completing a future from the listener and blocking at most five seconds turns a task
        // that never completes into a TimeoutException instead of a hanging test.
        task.addOnCompleteListener(null) { future.complete(it) }
        return future.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun `push is available when a host app is installed`() {
        // Only host.two being installed is enough for a successful check.
        assertEquals(Result.success(Unit), outcome(checker(setOf("host.two")).checkAvailability()))
    }

    @Test
    fun `without a host app the task fails with HostAppNotInstalledException`() {
        val error = outcome(checker(emptySet()).checkAvailability()).exceptionOrNull()
        assertTrue(error is RuStorePushClientException.HostAppNotInstalledException)
    }

    @Test
    fun `subscribe and unsubscribe change the host's topics and end the task`() = runBlocking {
        val repository = VkpnsTopicRepository()
        val hosts = PushHosts(repository)
        val subscribed = PushTask()
        // ErrorEmitter wraps the task so the host call can complete it; the repository's
        // subscribedTopics then shows the topic added, and after unsubscribing, removed.
        hosts.subscribeToHost(ErrorEmitter(subscribed), "news")
        assertEquals(Result.success(Unit), outcome(subscribed))
        assertEquals(setOf("news"), repository.subscribedTopics)

        val unsubscribed = PushTask()
        hosts.unsubscribeFromHost(ErrorEmitter(unsubscribed), "news")
        assertEquals(Result.success(Unit), outcome(unsubscribed))
        assertEquals(emptySet<String>(), repository.subscribedTopics)
    }
}
