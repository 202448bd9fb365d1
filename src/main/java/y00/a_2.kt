package y00

import android.util.Log

/** Handles the report server's answer to an upload: it is logged, and an empty one is left out. */
class a_2 {
    fun a(content: String?) {
        if (!content.isNullOrEmpty()) Log.d("ru.ok.tracer", content)
    }
}
