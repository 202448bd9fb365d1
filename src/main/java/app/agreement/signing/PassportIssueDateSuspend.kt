/*
 * Stores the issue date built by M from the given Long, then calls sign.
 */
package app.agreement.signing

import app.context.ContainerProvider
import com.google.android.play.core.appupdate.M

internal suspend fun ContainerProvider.passportIssueDateSuspend(
    viewModel: NorlaRoViewModel,
    it: Long
) {
    viewModel.signingDate = M(it)
    viewModel.sign(this)
}
