// Stand-in for the push SDK's topic client (not served by the registry): the one client of the process, bound
// to the application context (app.push6.RuStoreHostInfoProvider creates it on first use).
package topics

import android.content.Context

class TopicsClient(val context: Context) {
    companion object {
        @JvmField
        @Volatile
        var instance: TopicsClient? = null
    }
}
