package topics

import core.ListItem

/** A topic row of the support topics list (a support desk's topic, TopicModel); each gets a divider. */
interface BaseTicketTopic : ListItem

/** The alert row of the support topics list, shown by its own delegate with [text]; tapping it closes the list. */
data class AlertTicketTopic(val text: String) : ListItem
