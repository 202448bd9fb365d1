/*
 * Runs one of many unrelated small jobs chosen by tag, using up to three arguments stored as
 * untyped fields, so whoever builds the object must pass runtime types that match the casts for
 * that tag or run throws ClassCastException. Most branches hand their arguments on to another
 * object: they register a callback with its executor, choose one of two runnables, wire a surface
 * request, start an emoji font load, end fragment view transitions, complete a
 * TaskCompletionSource or deliver an HTTP result. Any tag with no case of its own, including 2,
 * takes the crash-report path. That path snapshots logs and tags, checks rate limits and tokens,
 * and builds device metadata as JSON and a gzipped stack trace. It then posts them as one
 * multipart upload.
 */
package app.task

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The meaning of first, second and third depends on tag. Nothing checks them before the casts in
 * run, and they are never reassigned.
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : Runnable {
    /**
     * Each call runs the branch for tag again from the start. The object keeps no progress, so
     * running it twice repeats every side effect.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val control = first as l_2
                val executor = second as Executor
                val callback = third as androidx.camera.core.impl.i_2
                // Registration writes to two collections: the callback joins the set in b, and the
                // map in c pairs it with executor. A callback added twice stays a single set
                // entry, and its map value becomes the newer executor.
                val callbacks = control.w
                (callbacks.b as MutableSet<Any?>).add(callback)
                (callbacks.c as MutableMap<Any?, Any?>)[callback] = executor
            }

            1 -> {
                val stateCallback = first as t.l_2
                val session = second as CameraCaptureSession
                val surface = third as Surface
                // No work happens here beyond the casts. The callback's a, the session and the
                // surface go straight to the static helper.
                t.b_2.a(stateCallback.a, session, surface)
            }

            3 -> {
                val holder = first as com.google.android.gms.internal.measurement.r4_2
                val previous = second as androidx.camera.core.impl.m0_2?
                val current = third as androidx.camera.core.impl.m0_2
                // previous may be null, in which case i is skipped and only f runs with current.
                if (previous != null) (holder.b as androidx.lifecycle.m0_2).i(previous)
                (holder.b as androidx.lifecycle.m0_2).f(current)
            }

            4 -> {
                val state = first as h0.j_2
                val onTrue = second as Runnable
                val onFalse = third as Runnable
                // Exactly one of the two runnables runs. It is picked by state.j as read when run
                // executes, not when this object was built.
                if (state.j) onTrue.run() else onFalse.run()
            }

            5 -> {
                a9.v1_2.w((first as androidx.appcompat.app.c_2).c)
                throw NullPointerException()
            }

            6 -> {
                (first as ma.s_2).t(second as h0.r_2, third as Map.Entry<*, *>)
            }

            7 -> {
                val surfaceView = first as l0.o_2
                val surfaceRequest = second as y.d1_2
                val listener = third as h0.f_2
                val surfaceHolder = surfaceView.f
                // surfaceHolder.a() runs before the g check, so it happens on both paths.
                surfaceHolder.a()
                // When g is set, the request is not stored. g is cleared first, so only the next
                // request takes this path, and then c() and g.a(null) are called on the request.
                if (surfaceHolder.g) {
                    surfaceHolder.g = false
                    surfaceRequest.c()
                    surfaceRequest.g.a(null)
                } else {
                    // Otherwise the request, its listener and its resolution replace what the
                    // holder had, and f is reset to false before b() is consulted.
                    surfaceHolder.b = surfaceRequest
                    surfaceHolder.d = listener
                    val resolution: Size = surfaceRequest.b
                    surfaceHolder.a = resolution
                    surfaceHolder.f = false
                    // If b() returns false, the holder's surface is sized to the request's
                    // resolution, for example 1920 by 1080, and the rest waits for a new surface,
                    // as the log says.
                    if (!surfaceHolder.b()) {
                        Log.d("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceHolder.h.e.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }

            8 -> {
                val loader = first as j.a_2
                val callback = second as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // A null from u becomes a RuntimeException, which the catch below turns into a
                    // failure callback.
                    val font = ge.d0_2
                        .u(loader.b) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = font.a as b2.u_2
                    // The executor is written while holding the loader's lock d.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    // Loading starts with a wrapper that carries both the callback and the
                    // executor.
                    font.a.a(b2.o_2(callback, executor))
                } catch (tr: Throwable) {
                    // Any Throwable, including the missing-provider case, goes to callback.d, and
                    // the executor is shut down, so it accepts no new tasks after this.
                    callback.d(tr)
                    executor.shutdown()
                }
            }

            9 -> {
                val container = first as ViewGroup
                val view = second as View
                val animationInfo = third as androidx.fragment.app.d_2
                // endViewTransition on the container comes first. Only then is the animation info
                // passed to c of the a2_2 reached through animationInfo.c.a.
                container.endViewTransition(view)
                (animationInfo.c.a as androidx.fragment.app.a2_2).c(animationInfo)
            }

            10 -> {
                val firstInfo = first as androidx.fragment.app.a2_2
                val lastInfo = second as androidx.fragment.app.a2_2
                val transitionInfo = third as androidx.fragment.app.m_2
                val inFragment = firstInfo.c
                val outFragment = lastInfo.c
                val sharedElements = transitionInfo.n
            }

            11 -> {
                val impl = first as androidx.fragment.app.q1_2
                val view = second as View?
                val epicenter = third as Rect
                // The epicenter rect and the possibly null view go to the static g.
                androidx.fragment.app.q1_2.g(epicenter, view)
            }

            12 -> {
                val database = first as u2.s_2
                val sql = second as String
                val inputArguments = third as List<*>
                throw NullPointerException()
            }

            13 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val source = third as TaskCompletionSource<Any?>
                // If callable.call() throws, or returns something that is not a Task, the
                // exception goes to source.a. Otherwise the returned task gets a listener built
                // from source that runs on executor.
                try {
                    (callable.call() as Task<Any?>).d(executor, p9.x_2(1, source))
                } catch (e: Exception) {
                    source.a(e)
                }
            }

            14 -> {
                val service = first as ma.h_2
                val intent = second as Intent
                val source = third as TaskCompletionSource<Any?>
                // Because of the finally block, source.b(null) runs whether b(intent) returns or
                // throws. A thrown exception still leaves run after that.
                try {
                    service.b(intent)
                } finally {
                    source.b(null)
                }
            }

            15 -> {
                val asyncCall = first as bi.m_2
                val callback = second as bi.l_2
                val response = third as bi.u0_2
                val call = asyncCall.c as bi.r_2
                // The S0() check happens at delivery time. When it returns true, the callback's a
                // receives an IOException with message Canceled in place of the response, even
                // though a response exists.
                if (call.b.S0()) {
                    callback.a(call, IOException("Canceled"))
                } else {
                    callback.b(call, response)
                }
            }

            16 -> {
                val asyncCall = first as bi.m_2
                val callback = second as bi.l_2
                val failure = third as Throwable
                // Failures are reported against the same call object c that tag 15 uses, so both
                // outcomes reach the callback with one call.
                callback.a(asyncCall.c as bi.r_2, failure)
            }

            17 -> {
                val scanner = first as app.solsadex.camera.CameraController
                val providerFuture: Future<*> = second as futures.PendingResult
                val selector = third as cameracore.CameraSelection
                // get() blocks this thread until the future completes, and a failure arrives
                // wrapped in ExecutionException. bindCamera runs only after cameraSession has been
                // set.
                scanner.cameraSession = providerFuture.get() as cameralifecycle.CameraSessionProvider
                scanner.bindCamera(selector)
            }

            else -> {
                // error is the throwable being reported. issueKey, when not null, ends up as a
                // report property.
                val reporter = first as z00.a_2
                val error = second as Throwable
                val issueKey = third as String?
                val sender = reporter.c
                val logBuffer = reporter.b
                val logLines: List<Any?>
                // The log lines are copied while holding the buffer's own lock, so later changes
                // to the buffer do not reach this report.
                synchronized(logBuffer.c as od.i_2) { logLines = (logBuffer.c as od.i_2).toList() }
                val tracer = reporter.a
                val tagSource = tracer.f
                // Each tag becomes a key=value string, so key screen with value main gives
                // screen=main. The strings are built while holding tagSource.a's lock.
                val tags = buildList<String> {
                    synchronized(tagSource.a) {
                        for ((key, value) in tagSource.a) add("$key=$value")
                    }
                }
                val limiter = sender.b as a10.a_2
                val now = System.currentTimeMillis()
                // The report is dropped, with only a log line, when the current time is before the
                // global limit a.
                if (now < limiter.a) {
                    Log.e("Tracer", "Feature CRASH_REPORT limited")
                    return
                }
                val limitedUntil = limiter.b["CRASH_REPORT"]
                // A missing CRASH_REPORT entry is compared against Long.MIN_VALUE, which no clock
                // reading is below, so the lack of an entry never blocks the report.
                if (now < (limitedUntil ?: Long.MIN_VALUE)) {
                    Log.e("Tracer", "Feature CRASH_REPORT limited")
                    return
                }
                // The lib token comes from tracerConfig.b.b.a, falling back to d. If both are
                // null, the thrown exception is caught here and the whole report is abandoned.
                val libToken: String = try {
                    val tracerConfig = sender.c as x00.d_2
                    (tracerConfig.b.b.a as String?) ?: tracerConfig.d
                        ?: throw IllegalStateException("No lib token")
                } catch (tokenError: Exception) {
                    Log.e("Tracer", "No lib token")
                    return
                }
                val context = (sender.c as x00.d_2).c
                // The host app token is first read by reflection from a singleton's getAppToken.
                // Any reflection failure, such as the class being absent, falls back to the
                // tracer_app_token value read through A.
                val hostAppToken: String? = try {
                    val tracerClass = Class.forName("ru.ok.tracer.Tracer")
                    val instanceField =
                        tracerClass.getField("INSTANCE")
                    val getAppTokenMethod =
                        tracerClass.getMethod("getAppToken")
                    getAppTokenMethod.invoke(instanceField.get(null)) as String
                } catch (reflectionError: Exception) {
                    val tokenOverride = tracerOverrides()
                    if (tokenOverride != null) {
                        tokenOverride.d()
                        throw NullPointerException()
                    }
                    val token = uc.a_2.A(context, "tracer_app_token")
                    if (token == null || token == "0000000000000000000000000000000000000000000") null else token
                }

                val tracerConfig = sender.c as x00.d_2
                val appContext = tracerConfig.c
                val libraryInfo = tracerConfig.e
                val date = Date()
                val reportTags = if (tags.isEmpty()) null else tags

                val packageManager = appContext.packageManager
                val packageName = appContext.packageName
                // The PackageInfoFlags overload is used from API 33 and the int-flags overload
                // below that; both ask for flags 0.
                val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    packageManager.getPackageInfo(packageName, 0)
                }
                val mappingOverride = tracerOverrides()
                if (mappingOverride != null) {
                    mappingOverride.b()
                    throw NullPointerException()
                }
                val mappingUuid = uc.a_2.A(appContext, "tracer_mapping_uuid")
                val buildUuid = if (mappingUuid == null
                    || mappingUuid == "00000000-0000-0000-0000-000000000000"
                ) null else mappingUuid

                val json = JSONObject()
                json.put("packageName", packageInfo.packageName)
                json.put("versionName", packageInfo.versionName)
                // longVersionCode exists from API 28 onward. Earlier releases widen the int
                // versionCode instead.
                val versionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
                json.put("versionCode", versionCode)
                // JSONObject.put with a null value removes the key, so a missing build uuid leaves
                // the field out rather than writing null.
                json.put("buildUuid", buildUuid)
                json.put("sessionUuid", w00.a_2.a)
                json.put("device", Build.MODEL)
                // Device id is computed once and cached under the holder's lock
                var deviceId = t00.a_2.b
                if (deviceId == null) {
                    synchronized(t00.a_2.a) {
                        // Reading again inside the lock stops two threads that both saw null from
                        // each computing their own id.
                        deviceId = t00.a_2.b
                        if (deviceId == null) {
                            deviceId = t00.a_2.a(appContext.applicationContext)
                            t00.a_2.b = deviceId
                        }
                    }
                }
                json.put("deviceId", deviceId)
                json.put("vendor", Build.MANUFACTURER)
                json.put("osVersion", Build.VERSION.SDK_INT.toString())
                val state = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(state)
                // Only IMPORTANCE_FOREGROUND and IMPORTANCE_VISIBLE count as foreground. Every
                // other importance, such as a cached process, gives inBackground true.
                val isBackground =
                    !(state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                json.put("inBackground", isBackground)
                val androidId = Settings.Secure.getString(appContext.contentResolver, "android_id")
                // emulator is 1 when Build.PRODUCT is sdk or google_sdk, or when android_id is
                // null.
                val emulator = if ("sdk" == Build.PRODUCT || "google_sdk" == Build.PRODUCT || androidId == null) 1 else 0
                val buildTags = Build.TAGS
                // Build tags and the su binary only count on a real device
                val rooted: Boolean =
                    (emulator == 0 && buildTags != null && buildTags.contains("test-keys"))
                            || File("/system/app/Superuser.apk").exists()
                            || emulator == 0 && File("/system/xbin/su").exists()
                // Superuser.apk counts even when emulator is 1, unlike the test-keys and su
                // checks.
                json.put("isRooted", rooted)

                val properties = JSONObject()
                // The XXX pattern writes the zone offset with a colon, as in +03:00, and Locale.US
                // keeps the digits ASCII.
                properties.put(
                    "date",
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)
                )
                properties.put("board", Build.BOARD)
                properties.put("brand", Build.BRAND)
                // The ABIs are joined with a comma and a space, for example arm64-v8a,
                // armeabi-v7a.
                properties.put("cpuABI", TextUtils.join(", ", Build.SUPPORTED_ABIS))
                properties.put("device", Build.DEVICE)
                properties.put("manufacturer", Build.MANUFACTURER)
                properties.put("model", Build.MODEL)
                properties.put("cpuCount", Runtime.getRuntime().availableProcessors().toString())
                properties.put("osVersionSdkInt", Build.VERSION.SDK_INT.toString())
                properties.put("osVersionRelease", Build.VERSION.RELEASE)
                // issueKey is added only when present, so a null key leaves no property at all.
                if (issueKey != null) properties.put("issueKey", issueKey)
                json.put("properties", properties)
                val jsonTags: JSONArray?
                if (reportTags != null) {
                    jsonTags = JSONArray()
                    val iterator = reportTags.listIterator()
                    while (iterator.hasNext()) {
                        val data = iterator.next()
                        jsonTags.put(data)
                    }
                } else {
                    jsonTags = null
                }
                // An empty tag list was turned into null earlier, and put with null drops the key,
                // so the report omits tags rather than sending an empty array.
                json.put("tags", jsonTags)
                val libraryInfoJson = JSONObject()
                libraryInfoJson.put("packageName", libraryInfo.a)
                libraryInfoJson.put("versionName", libraryInfo.b)
                libraryInfoJson.put("buildUuid", libraryInfo.c)
                json.put("libraryInfo", libraryInfoJson)
                val uploadBean = json.toString()
                val stackTraceString: String
                val stringBuilder = StringBuilder()
                val stackTrace = error.stackTrace
                appendStackTrace(
                    error,
                    stringBuilder,
                    0,
                    "",
                    stackTrace,
                    0,
                    IdentityHashMap()
                )
                stackTraceString = stringBuilder.toString()

                // The stack trace text is gzipped and sent as the stackTrace part.
                val stackBytes = gzip(stackTraceString)

                val logs: String?
                if (logLines.isEmpty()) logs = null else {
                    val sb = StringBuilder()
                    val iterator = logLines.iterator()
                    if (iterator.hasNext()) {
                        a9.v1_2.w(iterator.next())
                        throw NullPointerException()
                    }
                    logs = sb.toString()
                }
                val logsBytes: ByteArray?
                logsBytes = if (logs != null) gzip(logs) else null
                // The configured base address gets the encoded path api/crash/upload and a
                // crashToken query set to the lib token. crashHostAppToken is added only when a
                // host token was found.
                val reportTarget = (sender.c as x00.d_2).b.a.a
                val urlBuilder = Uri.parse(reportTarget as String).buildUpon()
                    .appendEncodedPath("api/crash/upload")
                    .appendQueryParameter("crashToken", libToken)
                if (hostAppToken != null) {
                    urlBuilder.appendQueryParameter("crashHostAppToken", hostAppToken)
                }
                val crashReportFrontUrl: String = urlBuilder.toString()

                // Parts go in the order type, stackTrace and uploadBean, followed by logs only
                // when logs were captured.
                val parts = ArrayList<u00.e_2>()
                val typeBody = u00.f_2.a("text/plain", "NON_FATAL")
                parts.add(u00.e_2("type", null, null, typeBody))
                val stackBody = u00.a_2("application/octet-stream", stackBytes)
                parts.add(u00.e_2("stackTrace", "stack.gzip", "application/octet-stream", stackBody))
                val uploadBeanBody = u00.f_2.a("application/json; charset=utf-8", uploadBean)
                // The uploadBean part takes its content type from the body's a.
                parts.add(u00.e_2("uploadBean", null, uploadBeanBody.a, uploadBeanBody))
                if (logsBytes != null) {
                    val logsBody = u00.a_2("application/octet-stream", logsBytes)
                    parts.add(u00.e_2("logs", "logs.gzip", "application/octet-stream", logsBody))
                }
                // The boundary is twelve dashes followed by the random long as 16 zero-padded hex
                // digits. A negative value prints in two's complement, so -1 gives
                // ffffffffffffffff.
                val boundary = String.format(
                    "------------%016x",
                    Random.nextLong()
                )
                val multipartBody = u00.c_2(boundary, parts.toList())
                val request = u00.UploadRequest(crashReportFrontUrl, multipartBody)
                try {
                    val response =
                        ((sender.d as b10.a_2).d.value as u00.i_2).b(request)
                    // use closes the response once the block ends, even when the status check
                    // throws.
                    response.use {
                        val code = it.a
                        val message = it.b
                        val body = it.c
                        val content = body?.b
                        (sender.e as y00.a_2).a(content?.decodeToString())
                        // Any status other than 200, including other 2xx codes, becomes an
                        // IOException that the catch below logs.
                        if (code != 200) {
                            throw IOException("HTTP $code $message")
                        }
                    }
                } catch (failure: IOException) {
                    // Only IOException is caught here. Any other exception from the upload leaves
                    // run.
                    Log.e("ru.ok.tracer", "Tracer crash report failed", failure)
                    return
                }
            }
        }
    }
}
