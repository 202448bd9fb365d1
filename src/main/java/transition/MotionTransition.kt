package transition

import com.google.android.material.transition.MaterialSharedAxis

/**
 * The screens' enter and exit motion: a horizontal shared-axis slide, forward when a screen opens
 * the next one and backward when it returns.
 */
@Suppress("FunctionName")
fun MotionTransition(forward: Boolean): MaterialSharedAxis = MaterialSharedAxis(MaterialSharedAxis.X, forward)
