package main.startup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import taxi.protaxi.R

/** The controller of the main screen's inner host (the tabs' graph nav_main_inner). */
fun innerNavController(fragment: Fragment): NavController =
    (fragment.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).navController

/** The controller of the activity's host, which holds the main screen itself (and sign-in, the global actions). */
fun activityNavController(fragment: Fragment): NavController =
    Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment)
