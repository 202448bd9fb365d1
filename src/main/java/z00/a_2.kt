package z00

import a10.a_2 as Limiter
import b10.a_2 as ClientHolder
import x00.d_2 as TracerConfig
import y00.a_2 as AnswerHandler

/**
 * The crash reporter that app.task.TaskRunnable's crash-report branch runs: the tags set on the tracer (a.f.a),
 * the recent log lines (b.c) and the sender (c): its limits (b), configuration (c), HTTP client (d) and the
 * handler of the server's answer (e).
 */
class a_2(@JvmField val a: Tracer, @JvmField val b: LogBuffer, @JvmField val c: Sender) {
    class Tracer {
        @JvmField
        val f = Tags()
    }

    /** Tags (key to value) sent with every report; read and written under the map's lock. */
    class Tags {
        @JvmField
        val a: MutableMap<String, String> = LinkedHashMap()
    }

    /** The last log lines, at most max of them; read and written under the buffer's lock. */
    class LogBuffer(private val max: Int) {
        @JvmField
        val c = od.i_2()

        fun add(line: String) {
            synchronized(c) {
                c.addLast(line)
                while (c.size > max) c.removeFirst()
            }
        }
    }

    class Sender(
        @JvmField val b: Limiter,
        @JvmField val c: TracerConfig,
        @JvmField val d: ClientHolder,
        @JvmField val e: AnswerHandler,
    )
}
