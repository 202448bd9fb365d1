/*
 * Exercises MultiRoleHolder in each role its constructors give it: mapping the self-employment
 * response, loading a metadata file into a sink once, forwarding a new push token once, and
 * building process info. Each double implements several interfaces in one class. The same object
 * can then fill every constructor argument and record the calls in one ordered list. Failures are
 * checked by their exception type and exact message.
 */
package app.holder

import app.parsing.ResourceParser
import app.pushdispatch.ClientDispatcher
import app.pushlistener.NewPushTokenListener
import app.pushstorage.PushStorage
import app.resource.MetadataEntry
import app.resource.ResourceSource
import app.sink.Sink
import com.vk.push.common.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.AbilitiesRes
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.ChangesRes
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.MessageRes
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.StatusRes
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.SyncRes
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.TalbeNexRes
import java.io.ByteArrayInputStream
import java.io.InputStream

class MultiRoleHolderTest {

    /**
     * Only the status type and detail vary; the fixed title and flags give each mapped field a
     * known value to compare.
     */
    private fun response(type: String, detail: String?) = TalbeNexRes(
        messages = MessageRes(StatusRes(type = type, shotTitle = "Не подтверждён", detail = detail)),
        sync = SyncRes(inProcess = true),
        changes = ChangesRes(fioWasChanged = true, innWasChanged = false),
        abilities = AbilitiesRes(canCheck = true)
    )

    @Test
    fun selfEmploymentStateIsMappedFromTheResponse() {
        val state = MultiRoleHolder(18).mapTalbeNex(response("error", null))

        assertTrue(state.abilities.canCheck)
        assertEquals("error", state.statusMessage.status.type.networkName)
        assertEquals("Не подтверждён", state.statusMessage.status.title)
        // A missing detail becomes an empty reason.
        assertEquals("", state.statusMessage.status.reason)
        assertTrue(state.syncState.inProcess)
        // fioWasChanged becomes fullNameChanged and innWasChanged becomes innChanged.
        assertTrue(state.changes.fullNameChanged)
        assertFalse(state.changes.innChanged)
    }

    @Test
    fun unknownSelfEmploymentStatusIsRefused() {
        try {
            // An unknown status type makes the mapper throw IllegalStateException with the raw
            // type in its message.
            MultiRoleHolder(18).mapTalbeNex(response("pending", "detail"))
            fail("an unknown status type must throw")
        } catch (e: IllegalStateException) {
            assertEquals("Неожиданное значение pending", e.message)
        }
    }

    /**
     * A minimal entry whose name lets the sink's contents be compared as plain strings.
     */
    private class Entry(val name: String) : MetadataEntry

    /**
     * One object acts as source, parser and sink. open writes the file name into the stream so
     * that parse can tell which file it got. Names in failing make parse throw, and the set is
     * shared with the test so that clearing it lets a retry succeed.
     */
    private class Files(private val failing: MutableSet<String>) : ResourceSource, ResourceParser, Sink {
        val opened = mutableListOf<String>()
        val added = mutableListOf<String>()

        override fun open(name: String): InputStream {
            opened += name
            return ByteArrayInputStream(name.toByteArray())
        }

        override fun parse(stream: InputStream): Collection<*> {
            val name = stream.readBytes().decodeToString()
            // require throws IllegalArgumentException, yet the test expects IllegalStateException,
            // so the loader must wrap parse failures in its own error.
            require(name !in failing) { "bad metadata" }
            // Each file yields two entries suffixed -1 and -2, so the sink shows how many times a
            // file was parsed.
            return listOf(Entry("$name-1"), Entry("$name-2"))
        }

        override fun add(item: MetadataEntry) {
            added += (item as Entry).name
        }
    }

    @Test
    fun metadataFileIsLoadedIntoTheSinkOnce() {
        val files = Files(mutableSetOf())
        val loader = MultiRoleHolder(files, files, files)

        // Both calls return the sink; the second does not reopen the file, so opened and added
        // each hold a single load.
        assertSame(files, loader.loadResourceFile("RU"))
        assertSame(files, loader.loadResourceFile("RU"))

        assertEquals(listOf("RU"), files.opened)
        assertEquals(listOf("RU-1", "RU-2"), files.added)
    }

    @Test
    fun unreadableMetadataFileIsReportedAndTriedAgain() {
        val failing = mutableSetOf("KZ")
        val files = Files(failing)
        val loader = MultiRoleHolder(files, files, files)

        try {
            loader.loadResourceFile("KZ")
            fail("a parse failure must be reported")
        } catch (e: IllegalStateException) {
            assertEquals("Failed to read file KZ", e.message)
        }
        // Once the name parses, the same file loads, so a failed load is not remembered as done;
        // added holds only the successful load, because the failing parse threw before returning
        // entries.
        failing.clear()
        loader.loadResourceFile("KZ")

        assertEquals(listOf("KZ", "KZ"), files.opened)
        assertEquals(listOf("KZ-1", "KZ-2"), files.added)
    }

    /**
     * One object serves as dispatcher, storage, token listener and logger. sent is the stored
     * flag, and failSend makes sendToken throw. events records listener and send calls in order.
     */
    private class Push(var sent: Boolean, private val failSend: Boolean = false) :
        ClientDispatcher, PushStorage, NewPushTokenListener, Logger {
        val events = mutableListOf<String>()
        /**
         * Work the handler runs on this dispatcher stays on the test's thread.
         */
        override val dispatcher = Dispatchers.Unconfined
        override fun isTokenSent() = sent
        override fun markTokenSent() {
            sent = true
        }

        override suspend fun sendToken(token: String) {
            if (failSend) throw IllegalStateException("client app gone")
            events += "sent $token"
        }

        override fun onNewPushToken(token: String) {
            events += "new $token"
        }

        /**
         * The logger hands back itself and drops every message.
         */
        override fun createLogger(tag: String): Logger = this
        override fun info(message: String) = Unit
        override fun warn(message: String, throwable: Throwable?) = Unit
        override fun error(message: String, throwable: Throwable?) = Unit
    }

    @Test
    fun newPushTokenGoesToTheClientAppOnce() = runBlocking {
        val push = Push(sent = false)
        val handler = MultiRoleHolder(push, push, push, push)

        handler.runSuspend("token-1")
        handler.runSuspend("token-2")

        // The second token is neither reported nor sent once the first has been marked sent, and
        // the listener hears a token before it is sent.
        assertEquals(listOf("new token-1", "sent token-1"), push.events)
        assertTrue(push.sent)
    }

    @Test
    fun tokenThatFailedToSendIsNotMarkedSent() = runBlocking {
        val push = Push(sent = false, failSend = true)
        val handler = MultiRoleHolder(push, push, push, push)

        try {
            handler.runSuspend("token-1")
            fail("the send failure must reach the caller")
        } catch (e: IllegalStateException) {
            assertEquals("client app gone", e.message)
        }
        // The sent mark comes only after a send succeeds, so a throwing send leaves the flag
        // false.
        assertFalse(push.sent)
    }

    @Test
    fun missingProcessPropertiesAreListedInCheckOrder() {
        // secondary and extra are set while processName and pid are not; the message lists the
        // missing names, space-separated, processName first.
        val builder = MultiRoleHolder(4).apply { secondary = 100; extra = true }
        try {
            builder.buildProcessInfo()
            fail("missing properties must be refused")
        } catch (e: IllegalStateException) {
            assertEquals("Missing required properties: processName pid", e.message)
        }
    }
}
