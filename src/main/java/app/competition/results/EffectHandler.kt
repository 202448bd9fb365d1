package app.competition.results

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.binding.ModelNode
import newsdetails.NewsOpened

/**
 * The news item screen's observers, picked by [kind]: 24 hands each state to the screen's watcher
 * ([target] is its ModelNode); 25 handles the screen's effects on the fragment [target]: a shown item goes
 * back to the news list under NEWS_ID_RESULT_KEY, so the list marks it read.
 */
class EffectHandler(private val kind: Int, private val target: Any) : suspend (Any) -> Unit {

    override suspend fun invoke(value: Any) {
        when (kind) {
            24 -> (target as ModelNode).update(value)
            else -> if (value is NewsOpened) {
                (target as Fragment).setFragmentResult("NEWS_ID_RESULT_KEY", bundleOf("NEWS_ID_RESULT_KEY" to value.newsId))
            }
        }
    }
}
