package notifications

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.vk.push.common.Logger
import com.vk.push.common.analytics.EmptyAnalyticsSender
import kotlinx.coroutines.CoroutineScope
import prefs.PrefsFunctionAdapter

/**
 * The push SDK's activity callbacks: every activity that is created is checked, in [scope], for a tap on a
 * notification the SDK showed (app.push2.ClickNotificationHandler); such a click is reported once through [sender],
 * matched against the id kept under [attachment]'s preference.
 */
class ActivityCallbacks(
    @JvmField val scope: CoroutineScope,
    val logger: Logger,
    val attachment: ClickAttachment,
    val sender: EmptyAnalyticsSender,
) : Application.ActivityLifecycleCallbacks {

    private val onCreated = PrefsFunctionAdapter(this)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    /** The id of the last notification the SDK showed: [key] in [dataStore]. */
    class ClickPreference(val dataStore: DataStore<Preferences>, val key: Preferences.Key<Int>)

    class ClickAttachment(val preference: ClickPreference)
}
