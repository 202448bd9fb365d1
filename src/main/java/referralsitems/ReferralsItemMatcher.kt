package referralsitems

import app.adapters.TypeMatcherFunction

/**
 * Whether a referral list item is of the kind a delegate renders (the kinds of TypeMatcherFunction:
 * 0 invitee, 1 filter row, 2 progress, 3 progress text, 4 empty state, 5 separator, other: empty hint).
 */
class ReferralsItemMatcher(kind: Int) : (Any, List<Any>, Int) -> Boolean {
    private val matcher = TypeMatcherFunction(kind)

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = matcher.matches(item, items)
}
