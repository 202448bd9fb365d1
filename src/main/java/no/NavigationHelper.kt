package no

import javax.inject.Inject

/** The main screen's navigation helper: injected into MainFragment, which calls none of its members yet. */
class NavigationHelper @Inject constructor()
