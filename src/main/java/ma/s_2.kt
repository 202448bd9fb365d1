package ma

import android.view.Surface
import h0.r_2

/**
 * A surface processor node (app.task.TaskRunnable kind 6): it keeps one output edge per output configuration,
 * and links each to its input edge, so that the input's surface reaches every output.
 */
class s_2 {
    @JvmField
    val a: MutableMap<Any?, r_2> = LinkedHashMap()

    /** Links output (its configuration and edge) to input: the output edge gets input's surface, now and later. */
    fun t(input: r_2, output: Map.Entry<*, *>) {
        val edge = output.value as r_2
        a[output.key] = edge
        val forward: (Surface) -> Unit = { edge.set(it) }
        input.b.add(forward)
        input.a?.let(forward)
    }
}
