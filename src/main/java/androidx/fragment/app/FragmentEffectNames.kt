// Fragment transition and animation internals under the obfuscated names app.task.TaskRunnable reads (kinds 9-11).
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

/**
 * A fragment's pending container operation: c is its fragment; the effects (animations, transitions) it waits
 * for are finished one by one with c(info), and it is complete once none is left.
 */
class a2_2(@JvmField val c: Fragment) {
    @JvmField
    val d: MutableSet<d_2> = LinkedHashSet()

    val isComplete: Boolean get() = d.isEmpty()

    /** Reports the effect info as finished. */
    fun c(info: d_2) {
        d.remove(info)
    }
}

/** An animation of an operation: c.a is the operation it belongs to. */
class d_2(@JvmField val c: EffectInfo) {
    init {
        c.a.d.add(this)
    }

    class EffectInfo(@JvmField val a: a2_2)
}

/** A transition between two operations: n maps the shared elements' names in the outgoing fragment to the incoming one's. */
class m_2 {
    @JvmField
    val n: MutableMap<String, String> = LinkedHashMap()
}

/** Transition helpers. */
abstract class q1_2 {
    companion object {
        /** Sets epicenter to view's bounds on screen; a missing or detached view leaves it as it is. */
        @JvmStatic
        fun g(epicenter: Rect, view: View?) {
            if (view == null || !view.isAttachedToWindow) return
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            epicenter.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }
}
