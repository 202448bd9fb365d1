/*
 * Runs the app under Robolectric as a scripted session. A WalletServer runs once per class,
 * MainActivity launches from a launcher intent, and each line of the actions file is split into a
 * verb and an argument and handed to act. After an action the code settles: it steps the main
 * looper and compares a digit-free signature of the screen until it stays the same for twenty
 * steps. Each step also collects activities the app started, permission requests and new
 * notifications, and prints them. screen() renders the nav destinations and every window's shown
 * views as indented lines, and find searches the same views, top window first.
 */
package start

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import ru.zalsavel.core_push_service_firebase.FirebasePushService
import java.net.URLConnection
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.zalsavel.MainActivity
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * The app as a user runs it (README "Start", tools/start.sh): the server stand-in, then MainActivity from the
 * launcher, then the actions of the file named by -Dstart.actions, one a line, each screen printed on `show`.
 * Not a test (its name keeps it out of the test run): it asserts nothing, it fails only when an action can't be done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-rRU-w400dp-h3000dp") // a phone set to Russian (Russia), a phone's width, tall enough that the lists lay out whole
class AppStart {
    companion object {
        private lateinit var server: WalletServer

        // Started before the app: WalletApp's onCreate already builds the clients.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    /**
     * Marks an action that cannot be done. run prints only its message, while any other throwable
     * is printed with its stack trace.
     */
    private class Cannot(message: String) : Exception(message)

    /**
     * With -Dstart.out set, lines are appended to that file as UTF-8 with autoflush; otherwise
     * they go to standard output.
     */
    private val out: PrintStream = System.getProperty("start.out")?.let { PrintStream(FileOutputStream(it, true), true, "UTF-8") } ?: System.out
    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    /**
     * A getter, so every use reads the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Null when nothing was launched or the current activity is finishing or destroyed. act treats
     * null as a closed app.
     */
    private val activity: MainActivity? get() = controller?.get()?.takeUnless { it.isFinishing || it.isDestroyed }
    /**
     * Empty until `sms` runs, so a $SMS in an earlier line becomes empty text.
     */
    private var smsCode = ""
    /**
     * Built by the first `push` and reused by later ones.
     */
    private var pushService: FirebasePushService? = null
    /**
     * How many notifications collect has already printed. New ones are those past this index in
     * the time-sorted list.
     */
    private var posted = 0
    /**
     * outside keeps every intent aimed at another component, for `activity`. awaitingResult holds
     * the same intents, and `pick` pops the last one to answer it.
     */
    private val outside = mutableListOf<Intent>()
    private val awaitingResult = mutableListOf<Intent>()
    /**
     * answered holds requests the script has granted or denied. asked holds the last request
     * printed, so each request is printed only once.
     */
    private val answered = mutableListOf<ShadowActivity.PermissionsRequest>()
    private var asked: ShadowActivity.PermissionsRequest? = null

    @Test
    fun run() {
        val file = System.getProperty("start.actions") ?: throw Cannot("no actions file (-Dstart.actions)")
        // The current line, for the failure message. Before the loop it names the launch.
        var line = "(the launch)"
        try {
            launch(launcherIntent())
            settle()
            for (raw in File(file).readLines()) {
                // $SMS is replaced before the blank and comment check, on the trimmed line.
                line = raw.trim().replace("\$SMS", smsCode)
                if (line.isEmpty() || line.startsWith("#")) continue
                out.println("> $line")
                // The verb runs up to the first space, and the argument is the trimmed rest, or
                // empty when there is no space. For example, "type @phone=900" gives verb "type"
                // and argument "@phone=900".
                act(line.substringBefore(' '), line.substringAfter(' ', "").trim())
            }
        } catch (e: Throwable) {
            // Any throwable lands here, assertion errors included. Reading the screen is guarded
            // because a broken state may make it throw as well.
            out.println("cannot: ${if (e is Cannot) e.message else e.stackTraceToString()}")
            out.println(runCatching { screen() }.getOrElse { "screen: (can't be read: $it)" })
            out.println("exit: failed")
            // Rethrown so the run fails and names the line that could not be done.
            throw AssertionError("cannot: $line", e)
        }
        out.println("exit: done")
    }

    private fun act(verb: String, arg: String) {
        // A closed app's screen (closing after `back`) takes no action on its views.
        if (activity == null && verb in listOf("tap", "type", "keys", "back", "refresh", "scroll", "until", "shot")) throw Cannot("the app is closed: '$verb' can't be done")
        when (verb) {
            "show" -> { settle(); out.println(screen()) }
            "tap" -> await(arg) { find(arg) }.let { if (!tapLink(it, arg)) tap(it) }
            "type" -> {
                // The argument is NAME=VALUE. With no '=', the name is the whole argument and the
                // value is empty, which clears a field.
                val name = arg.substringBefore('=')
                val found = await(name) { find(name, fields = true) }
                if (found is RatingBar) {
                    // A rating bar takes that many stars, as a touch on it would set.
                    found.rating = arg.substringAfter('=', "").toFloatOrNull() ?: throw Cannot("type @id=STARS for a rating bar")
                } else {
                    val field = found as? EditText ?: throw Cannot("'$name' is not a field")
                    field.requestFocus()
                    field.setText(arg.substringAfter('=', ""))
                    // Moves the caret to the end, as typing would leave it.
                    field.setSelection(field.text.length)
                }
                settle()
            }
            "keys" -> {
                // Each character is looked up as a view labelled exactly that character, so "keys
                // 1234" taps the views labelled 1, 2, 3 and 4. Between keys the looper is only
                // idled, and a single settle follows the last key.
                for (key in arg) {
                    tap(await(key.toString()) { find(key.toString(), exact = true) }, settleAfter = false)
                    looper.idle()
                }
                settle()
            }
            "back" -> {
                // The top window gets the key, so an open dialog handles back before the activity
                // does.
                val top = windows().lastOrNull() ?: throw Cannot("no window")
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                settle()
            }
            "wait" -> {
                // The argument is in seconds, stepped in tenths: "wait 1.5" gives 15 steps of 100
                // ms of looper time, each with a 5 ms sleep and a collect.
                val steps = ((arg.toDoubleOrNull() ?: throw Cannot("wait SECONDS")) * 10).toInt()
                repeat(steps) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(5); collect() }
                settle()
            }
            "until" -> await(arg, seconds = 30) { find(arg) }.also { settle() }
            "sms" -> {
                // The newest entry in the server's outbox, read while holding the store's lock.
                // Its code is kept for $SMS in later lines.
                val sms = synchronized(server.store) { server.store.list("sms_outbox").lastOrNull() } ?: throw Cannot("no SMS issued yet")
                smsCode = sms["code"].toString()
                out.println("sms to ${sms["phone"]}: $smsCode  (later actions read it as \$SMS)")
            }
            "refresh" -> {
                val layout = await("a list to pull") {
                    // Without an argument, picks the first enabled SwipeRefreshLayout among the
                    // views, top window first. With one, picks the layout whose id name matches
                    // it, with the '@' optional.
                    shownViews().filterIsInstance<SwipeRefreshLayout>().firstOrNull { it.isEnabled && (arg.isEmpty() || idName(it) == arg.removePrefix("@")) }
                }
                // The listener is read by reflection from the private mListener field and called
                // directly, after the spinner is turned on as a pull would do.
                val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
                layout.isRefreshing = true
                (listener as? SwipeRefreshLayout.OnRefreshListener ?: throw Cannot("nothing listens to the pull")).onRefresh()
                settle()
            }
            "scroll" -> {
                val view = await(arg) { find(arg) }
                if (view is RecyclerView) {
                    // At most 50 moves of one viewport each, vertical before horizontal. Each move
                    // steps the looper so new rows can load.
                    var moves = 0
                    while (moves++ < 50 && (view.canScrollVertically(1) || view.canScrollHorizontally(1))) {
                        if (view.canScrollVertically(1)) view.scrollBy(0, view.height) else view.scrollBy(view.width, 0)
                        step()
                    }
                    // At its end: the scroll listeners see the last rows (a list the tall screen holds whole moves no further).
                    RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
                        .apply { isAccessible = true }.invoke(view, 0, 1)
                } else if (view is NestedScrollView) {
                    view.fullScroll(View.FOCUS_DOWN)
                } else if (view is ScrollView) {
                    view.fullScroll(View.FOCUS_DOWN)
                } else {
                    throw Cannot("'$arg' is not a list")
                }
                settle()
            }
            "shot" -> {
                val root = windows().lastOrNull() ?: throw Cannot("no window")
                // start.sh asks for Robolectric's native graphics where its runtime is served (Linux x86-64, macOS).
                if (System.getProperty("robolectric.graphicsMode") != "NATIVE") throw Cannot("no pictures: Robolectric's native graphics has no runtime for this machine")
                // The bitmap takes the top root's current size, and draw paints that window's
                // whole hierarchy into it.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // Resolved by path(), so a relative name lands under start.cwd.
                val file = path(arg)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                out.println("(the top window, ${root.width}x${root.height}, is in $file)")
            }
            "push" -> {
                // The argument is key=value pairs split on ';'. Blank pieces are dropped and
                // values may be empty, so "type=chat; id=7" gives {type=chat, id=7}.
                val data = arg.split(';').filter { it.isNotBlank() }.associate { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() }
                val service = pushService ?: Robolectric.buildService(FirebasePushService::class.java).create().get().also { pushService = it }
                // Handed to the service's onMessageReceived as an incoming message carrying the
                // data map.
                service.onMessageReceived(RemoteMessage.Builder("start@fcm.googleapis.com").setData(data).build())
                val before = posted
                // Waits up to 5 s for the notification count to pass what collect last printed.
                // runCatching keeps a message that posts nothing from failing the run.
                runCatching { await("a notification", seconds = 5) { notifications().takeIf { it.size > before } } }
                settle()
            }
            "open-notification" -> {
                val notification = notifications().lastOrNull() ?: throw Cannot("no notification posted")
                (notification.contentIntent ?: throw Cannot("the notification opens nothing")).send()
                settle()
            }
            "view" -> {
                // Aimed at MainActivity, so deliver passes it to the open activity, or launches
                // one when none is open.
                deliver(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setClassName(app, MainActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                settle()
            }
            "activity" -> out.println(outside.lastOrNull()?.let { "the app last started: " + intentLine(it) } ?: "the app has started nothing outside itself")
            "grant", "deny" -> {
                // A bare name gets the android.permission. prefix, so "CAMERA" becomes
                // android.permission.CAMERA.
                val permission = if ('.' in arg) arg else "android.permission.$arg"
                if (verb == "grant") shadowOf(app).grantPermissions(permission) else shadowOf(app).denyPermissions(permission)
                val a = activity ?: throw Cannot("the app is closed")
                val request = shadowOf(a).lastRequestedPermission
                // Answers the latest request once, and only if it includes this permission.
                // Results are read back from the app's current grants, so each permission in a
                // multi-permission request reports its own state.
                if (request != null && request !in answered && permission in request.requestedPermissions) {
                    answered += request
                    val results = request.requestedPermissions.map { app.checkSelfPermission(it) }.toIntArray()
                    a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
                } else {
                    out.println("(no request for it is open: the device's setting is changed)")
                }
                settle()
            }
            "pick", "pick-cancel" -> {
                // Each pick answers the newest outside intent and removes it from the list.
                val picker = awaitingResult.removeLastOrNull() ?: throw Cannot("no picker is open")
                val a = activity ?: throw Cannot("the app is closed")
                if (verb == "pick-cancel") {
                    shadowOf(a).receiveResult(picker, Activity.RESULT_CANCELED, null)
                } else {
                    // Each name becomes a content URI from Files. The first URI is the intent's
                    // data, and any further ones follow it in ClipData, so "pick a.png b.png"
                    // gives data a.png and a clip of a.png then b.png.
                    val uris = arg.split(Regex("\\s+")).filter { it.isNotEmpty() }.map { Files.offer(app, path(it)) }
                    if (uris.isEmpty()) throw Cannot("pick FILE...")
                    val data = Intent().setData(uris.first()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (uris.size > 1) data.clipData = ClipData.newRawUri("", uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
                    shadowOf(a).receiveResult(picker, Activity.RESULT_OK, data)
                }
                settle()
            }
            "biometric" -> {
                if (ShadowBiometricPrompt.getCurrentPrompt() == null) {
                    // No prompt open: the user enrols a finger in the device's settings, so the app can offer it.
                    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
                    out.println("(no prompt is open: a fingerprint is enrolled on the device)")
                } else if (arg == "ok") {
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                } else {
                    ShadowBiometricPrompt.failCurrentSessionOnce()
                }
                settle()
            }
            "relaunch" -> {
                // The old activity is torn down, with errors ignored, before a fresh launch from
                // the launcher.
                controller?.let { c -> runCatching { c.pause().stop().destroy() } }
                launch(launcherIntent())
                settle()
            }
            else -> throw Cannot("unknown action '$verb'")
        }
    }

    /** A path of the machine, relative to where start.sh was run. */
    private fun path(name: String): File = File(name).let { if (it.isAbsolute) it else File(System.getProperty("start.cwd") ?: ".", name) }

    /** The posted notifications, oldest first (Robolectric's list is in no order). */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.sortedBy { it.`when` }

    /** An intent of the app's own activity: singleTop, so the shown one takes it (paused, then resumed, as on a device), unless it clears the task. */
    private fun deliver(intent: Intent) {
        val c = controller
        // Only when an activity is open and the intent lacks FLAG_ACTIVITY_CLEAR_TASK. Otherwise
        // the old controller is destroyed and a new activity starts from the intent.
        if (c != null && activity != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0) {
            c.pause().newIntent(intent).resume()
        } else {
            c?.let { runCatching { it.pause().stop().destroy() } }
            launch(intent)
        }
    }

    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, MainActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun launch(intent: Intent) {
        // setup() takes the new activity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** A link in a text (a ClickableSpan over just [what]) takes the tap as a touch on its middle, as the text's movement method reads one. */
    private fun tapLink(view: View, what: String): Boolean {
        // Returns false, so the caller clicks instead, when the view is not a TextView with
        // spanned text, no span covers exactly [what], or the text has no layout yet.
        val text = (view as? TextView)?.text as? Spanned ?: return false
        val link = text.getSpans(0, text.length, ClickableSpan::class.java)
            .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == what } ?: return false
        val layout = view.layout ?: return false
        // For a span from offset 10 to 20, the middle is offset 15. x is that offset's horizontal
        // position and y the middle of its line, both shifted by padding and scroll into view
        // coordinates.
        val middle = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2
        val line = layout.getLineForOffset(middle)
        val x = view.totalPaddingLeft + layout.getPrimaryHorizontal(middle) - view.scrollX
        val y = view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f - view.scrollY
        // DOWN then UP at the same point, each stamped with the current uptime, and each event
        // recycled after dispatch.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            MotionEvent.obtain(now, now, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
        settle()
        return true
    }

    /** Taps [view], or its nearest clickable parent; a disabled one is not tapped. */
    private fun tap(view: View, settleAfter: Boolean = true) {
        var target: View? = view
        // Walks up from the view to its first clickable ancestor. An enabled AdapterView row met
        // on the way gets performItemClick instead, with its position and item id.
        while (target != null && !target.isClickable) {
            // A row of a list or grid (a calendar's day, a menu's item): the list takes the tap on its row.
            val list = target.parent as? AdapterView<*>
            if (list != null && target.isEnabled) {
                val position = list.getPositionForView(target)
                list.performItemClick(target, position, list.getItemIdAtPosition(position))
                if (settleAfter) settle()
                return
            }
            target = target.parent as? View
        }
        // With no clickable ancestor, the view itself is the target.
        val tapped = target ?: view
        if (!tapped.isEnabled) {
            out.println("not tapped (disabled): ${describe(tapped) ?: tapped.javaClass.simpleName}")
        } else {
            tapped.performClick()
        }
        if (settleAfter) settle()
    }

    /** The shown windows, bottom to top: the activity's, then dialogs, bottom sheets and pop-ups. */
    private fun windows(): List<View> {
        // Reads WindowManagerGlobal's private list of root views by reflection and copies it. If
        // that fails, it falls back to the activity's decor view plus Robolectric's shown dialogs.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = runCatching {
            @Suppress("UNCHECKED_CAST")
            (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
        }.getOrElse { listOfNotNull(activity?.window?.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView } }
        // Only roots that are attached and visible count.
        return roots.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
    }

    private fun windowName(root: View): String {
        if (root == activity?.window?.decorView) return "activity ${activity!!.javaClass.simpleName}"
        // Any root that is neither the activity's nor a shown dialog's is called a pop-up. A
        // dialog is named after the DialogFragment owning it, if one is found.
        val dialog: Dialog = ShadowDialog.getShownDialogs().firstOrNull { it.window?.decorView == root } ?: return "pop-up"
        val owner = activity?.let { dialogFragments(it.supportFragmentManager) }?.firstOrNull { it.dialog == dialog }
        return "dialog ${(owner ?: dialog).javaClass.simpleName}"
    }

    /**
     * Recurses only into the child managers of added fragments.
     */
    private fun dialogFragments(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f -> listOfNotNull(f as? DialogFragment) + if (f.isAdded) dialogFragments(f.childFragmentManager) else emptyList() }

    /** The destinations of the nav hosts, outer to inner (e.g. mainFragment > homeFragment). */
    private fun destinations(fm: FragmentManager): List<String> = fm.fragments.filter { it.isAdded }.flatMap { f ->
        val here = (f as? NavHostFragment)?.navController?.currentDestination?.let { d ->
            runCatching { app.resources.getResourceEntryName(d.id) }.getOrElse { d.label?.toString() ?: d.id.toString() }
        }
        // A fragment's own destination comes before those below it, so the list reads outer to
        // inner. A destination without a resource name falls back to its label, then its numeric
        // id.
        listOfNotNull(here) + destinations(f.childFragmentManager)
    }

    /**
     * Null for views without an id, and for ids whose resource name cannot be found.
     */
    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /**
     * Newlines are written as \n so each view stays on one output line.
     */
    private fun flat(text: CharSequence?) = text?.toString()?.replace("\n", "\\n")

    /** One view's line: id name, text, hint, error, description, disabled, checked; null when it shows none of them. */
    private fun describe(view: View): String? {
        val parts = mutableListOf<String>()
        idName(view)?.let { parts += "@$it" }
        if (view is TextView) {
            if (view.text.isNotEmpty()) parts += "\"${flat(view.text)}\""
            if (!view.hint.isNullOrEmpty()) parts += "hint=\"${flat(view.hint)}\""
            if (!view.error.isNullOrEmpty()) parts += "error=\"${flat(view.error)}\""
        }
        if (view is TextInputLayout) {
            if (!view.hint.isNullOrEmpty()) parts += "hint=\"${flat(view.hint)}\""
            if (!view.error.isNullOrEmpty()) parts += "error=\"${flat(view.error)}\""
        }
        // The content description is added only for views that are not text views.
        if (view !is TextView && !view.contentDescription.isNullOrEmpty()) parts += "desc=\"${flat(view.contentDescription)}\""
        // Returns before the disabled and checked states are added, so a view showing only those
        // states gets no line.
        if (parts.isEmpty()) return null
        if (!view.isEnabled) parts += "disabled"
        if (view is CompoundButton) parts += if (view.isChecked) "checked" else "unchecked"
        else if (view is Checkable && view.isChecked) parts += "checked"
        return parts.joinToString("  ")
    }

    /** Shown and on the screen (not a pager's page beside the shown one, not a view of no size). */
    private fun visible(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    /** The shown views' lines, a child indented under its parent; the window's frames (android's and AppCompat's ids alone) left out. */
    private fun lines(view: View, depth: Int, into: MutableList<String>, parentId: Int = View.NO_ID) {
        if (!visible(view)) return
        // A frame is a view with its parent's id, an id from the android package, or the
        // action_bar_root id. Its line is dropped only when it would show nothing but that id.
        val frame = view.id == parentId || runCatching {
            view.resources.getResourcePackageName(view.id) == "android" || idName(view) == "action_bar_root"
        }.getOrDefault(false)
        val line = describe(view)?.takeUnless { frame && it == "@${idName(view)}" }
        if (line != null) into += "  ".repeat(depth) + line
        // Children are indented one step under a parent that printed a line. Under a skipped
        // parent they keep its depth.
        if (view is ViewGroup) for (i in 0 until view.childCount) lines(view.getChildAt(i), if (line != null) depth + 1 else depth, into, view.id)
    }

    /** What the screen shows: the destination, each window's views, the latest toast. */
    private fun screen(): String {
        val a = activity ?: return "screen: (the app is closed)"
        val text = mutableListOf("screen: " + destinations(a.supportFragmentManager).joinToString(" > "))
        for (root in windows()) {
            text += "window: ${windowName(root)}"
            lines(root, 1, text)
        }
        // ShadowToast keeps the latest toast shown, so its text stays on the screen until another
        // toast replaces it.
        ShadowToast.getTextOfLatestToast()?.let { text += "toast: ${flat(it)}" }
        return text.joinToString("\n")
    }

    /**
     * With the windows reversed, the top window's views come first, each window in depth-first
     * order.
     */
    private fun shownViews() = windows().reversed().flatMap { root -> mutableListOf<View>().also { collectShown(root, it) } }

    /** The first shown view, top window first, with that text (or description), or that @id; [fields]: an input field by id or hint. */
    private fun find(what: String, fields: Boolean = false, exact: Boolean = false): View? {
        val all = shownViews()
        // "@name" matches by id name. For fields, a TextInputLayout found by id gives its inner
        // EditText.
        if (what.startsWith("@")) {
            val view = all.firstOrNull { idName(it) == what.substring(1) }
            return if (fields && view is TextInputLayout) view.editText else view
        }
        // For fields, an EditText's own hint is tried before a TextInputLayout's hint.
        if (fields) {
            return all.filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == what }
                ?: all.filterIsInstance<TextInputLayout>().firstOrNull { it.hint?.toString() == what }?.editText
        }
        // A TextView's non-empty text, or else the view's content description.
        fun label(v: View) = ((v as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: v.contentDescription)?.toString()
        // An exact trimmed match anywhere wins over a partial one. So "Next" finds a view labelled
        // "Next step" only when no view is labelled exactly "Next", and never when [exact] is set.
        return all.firstOrNull { label(it)?.trim() == what }
            ?: if (exact) null else all.firstOrNull { label(it)?.contains(what) == true }
    }

    /**
     * An invisible view is skipped along with its whole subtree.
     */
    private fun collectShown(view: View, into: MutableList<View>) {
        if (!visible(view)) return
        into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collectShown(view.getChildAt(i), into)
    }

    /** Runs the app until [found] gives a view, up to [seconds]; none: the action can't be done. */
    private fun <T> await(what: String, seconds: Int = 10, found: () -> T?): T {
        // The deadline is wall time. runCatching counts a lookup that throws, for example during a
        // layout change, as not found yet.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            runCatching(found).getOrNull()?.let { return it }
            if (System.currentTimeMillis() > end) throw Cannot("no '$what' on the screen")
            step()
        }
    }

    /**
     * 50 ms of looper clock, a 20 ms real sleep for background threads, then a collect.
     */
    private fun step() {
        looper.idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
        collect()
    }

    /** What the app started meanwhile: its own activity gets the intent, anything else is kept for `activity`. */
    private fun collect() {
        // Drains every started activity. Intents for MainActivity are delivered into the app, and
        // the rest are printed and kept.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.className == MainActivity::class.java.name) {
                deliver(intent)
            } else {
                out.println("(the app started: ${intentLine(intent)})")
                outside += intent
                awaitingResult += intent
            }
        }
        // Prints a permission request once, skipping it when it was already answered or already
        // printed.
        activity?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !in answered && it !== asked }?.let {
            asked = it
            out.println("(the app asks for: ${it.requestedPermissions.joinToString()})")
        }
        val all = notifications()
        // Prints only notifications past the count from the previous call, then raises the count
        // to the current total.
        for (n in all.drop(posted)) {
            out.println("(notification: ${n.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${n.extras.getCharSequence(Notification.EXTRA_TEXT)})")
        }
        posted = all.size
    }

    /**
     * Writes the action, data, type, component and then the extras. An intent nested in an extra
     * is written in brackets the same way.
     */
    private fun intentLine(intent: Intent): String = buildString {
        append(intent.action ?: "(no action)")
        intent.data?.let { append(" $it") }
        intent.type?.let { append(" type=$it") }
        intent.component?.let { append(" component=${it.className}") }
        intent.extras?.let { extras ->
            for (key in extras.keySet()) {
                @Suppress("DEPRECATION")
                val value = extras.get(key)
                append(" $key=" + if (value is Intent) "[${intentLine(value)}]" else flat(value?.toString()))
            }
        }
    }

    /** The screen's signature, digits aside (a countdown ticking doesn't keep it from settling). */
    private fun signature() = screen().replace(Regex("[0-9]+"), "#") +
        notifications().size

    /** Runs the app until the screen stays the same a while (the main looper's clock moving on too). */
    private fun settle() {
        // Up to 10 s of wall time. It stops once the signature has been the same for 20 steps in a
        // row, about 1 s of looper time. Digits are masked, so a countdown reading 59 or 58 gives
        // the same text, and the notification count is appended after masking, so a new
        // notification still changes it.
        val end = System.currentTimeMillis() + 10_000
        var last = ""
        var same = 0
        var steps = 0
        while (System.currentTimeMillis() < end) {
            step()
            steps++
            val now = signature()
            if (now == last) same++ else { same = 0; last = now }
            if (same >= 20 && steps >= 20) break
        }
    }

    /** The files `pick` hands back, as the system picker's content: their names, sizes and bytes. */
    class Files : ContentProvider() {
        companion object {
            /**
             * Maps each URI string to its file, shared across calls so the provider can look files
             * up.
             */
            private val offered = mutableMapOf<String, File>()

            fun offer(app: WalletApp, file: File): Uri {
                if (!file.isFile) throw IllegalArgumentException("no file $file")
                // The provider is registered under start.files only on the first offer.
                if (offered.isEmpty()) Robolectric.setupContentProvider(Files::class.java, "start.files")
                // The index in the path keeps same-named files apart: two files called a.png get
                // paths 0/a.png and 1/a.png.
                val uri = Uri.parse("content://start.files/${offered.size}/${Uri.encode(file.name)}")
                offered[uri.toString()] = file
                // Registers the file with the shadow resolver, so each open of the URI reads the
                // file afresh.
                shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
                return uri
            }
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            // getValue throws for a URI that was never offered.
            val file = offered.getValue(uri.toString())
            // A single row holding the display name and size, the columns an opener of a picked
            // file reads.
            return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
        }

        override fun getType(uri: Uri): String =
            offered[uri.toString()]?.let { URLConnection.guessContentTypeFromName(it.name) } ?: "application/octet-stream"

        /**
         * Read-only: nothing is inserted, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
