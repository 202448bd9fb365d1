package professiondelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import calendar.CalendarItem
import professions.ProfessionItem
import professions.ProfessionListItem
import schedule.RecyclerBinding

/** The view of the schedule's calendar row (a grid list its binder fills with the days). */
object ProfessionItemFactory {
    @JvmField
    val PROFESSION: (Any?, ViewGroup) -> RecyclerBinding =
        { inflater, parent -> RecyclerBinding.inflate(inflater as LayoutInflater, parent, false) }
}

object ProfessionParentInflater {
    @JvmField
    val PROFESSION: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
}

/**
 * Which of the schedule's list rows a delegate draws, by [kind]: 0 a profession chip, 1 the profession
 * chips' list, 2 the calendar. Called with (item, items, position).
 */
class ProfessionTypeMatchPredicate(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, items: Any?, position: Any?): Any? = when (kind) {
        0 -> item is ProfessionItem
        1 -> item is ProfessionListItem
        else -> item is CalendarItem
    }
}
