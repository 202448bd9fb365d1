package app.nav2

/**
 * The bottom navigation's checked-item listener under the name MainFragment gives it: [MenuNavListener] checks the
 * item whose id matches the current destination or one of its parents, and removes itself once the view is gone.
 */
typealias BottomNavigationDestinationListener = MenuNavListener
