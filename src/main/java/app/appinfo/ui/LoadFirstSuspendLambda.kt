/*
 * Runs the view model's loadFirst when invoked; the scope argument goes unused.
 */
package app.appinfo.ui

import kotlinx.coroutines.CoroutineScope

internal class LoadFirstSuspendLambda(
    private val viewModel: AppInfoViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadFirst()
    }
}
