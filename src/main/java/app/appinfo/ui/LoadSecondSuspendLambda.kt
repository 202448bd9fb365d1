/*
 * Runs the view model's loadSecond when invoked; the scope argument goes unused.
 */
package app.appinfo.ui

import kotlinx.coroutines.CoroutineScope

internal class LoadSecondSuspendLambda(
    private val viewModel: AppInfoViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadSecond()
    }
}
