package app.base

/** Goes back one screen through the fragment's nav controller. */
fun BaseFragment.popBackStack(): Boolean = navController.popBackStack()
