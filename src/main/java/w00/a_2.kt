package w00

import java.util.UUID

/** This run of the app: a is its session id, new at each start. */
object a_2 {
    @JvmField
    val a: String = UUID.randomUUID().toString()
}
