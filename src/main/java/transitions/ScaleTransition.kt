package transitions

import com.google.android.material.transition.MaterialElevationScale

/** The terms screens' entrance and exit: the screen scales in (growing) or out. */
fun ScaleTransition(growing: Boolean): MaterialElevationScale = MaterialElevationScale(growing)
