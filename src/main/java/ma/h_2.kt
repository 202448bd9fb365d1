package ma

import android.content.Intent

/** A service that handles each intent it is sent on a worker thread (app.task.TaskRunnable kind 14 runs b). */
abstract class h_2 {
    /** Handles one intent. */
    abstract fun b(intent: Intent)
}
