package j

import android.content.Context

/** What loads the emoji font (app.task.TaskRunnable kind 8): b is the context it loads it for. */
class a_2(@JvmField val b: Context)
