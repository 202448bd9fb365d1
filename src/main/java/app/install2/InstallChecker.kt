/*
 * Looks for an app update and, depending on a flag fetched from the repository, exits the process
 * afterwards. checkAndRestart gets an install action from the orders controller, asks it for
 * version info and passes the flag from checkInstalled to requestUpdate. Both requestUpdate
 * callbacks show the install snackbar, whose button hands installation back to the same action.
 */
package app.install2

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle as d0_2
import app.orders.OrdersController
import app.sync2.SyncCoroutine
import app.version.InstallAction
import app.version.VersionInfo
import circuitbreaker.AgreementRepository
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import install.Checkable
import taxi.protaxi.R
import util.FileUtils
import com.google.android.material.snackbar.Snackbar
import kotlin.system.exitProcess

class InstallChecker(val client: AgreementRepository, val checker: OrdersController) :
    Checkable {

    suspend fun checkAndRestart(activity: FragmentActivity, owner: d0_2, view: View, code: Int?) {
        // Stops quietly when no install action is available or the update check returns something
        // other than VersionInfo.
        val install = checker.forEachSuspending() ?: return
        val versionCode = install.checkForUpdate(false) as? VersionInfo ?: return
        val restart = checkInstalled(versionCode)
        install.requestUpdate(activity, restart, { showInstallDialog(view, code, install) }, {
            showInstallDialog(view, code, install)
        })
        // With a true flag, the process exits with status 0 after a one-second delay; with false,
        // the method just returns.
        if (!restart) return
        FileUtils.delay(1000L)
        exitProcess(0)
    }

    suspend fun checkInstalled(versionInfo: VersionInfo): Boolean {
        val result = client.execute(SyncCoroutine(client, versionInfo.versionCode)::invoke)
        // Only a Success yields its value as the flag; Failure and any other result, such as
        // EmptyState, count as false.
        return when (result) {
            is Failure -> false
            is Success -> result.value as Boolean
            else -> false
        }
    }

    fun showInstallDialog(view: View, code: Int?, action: InstallAction) {
        // -2: the bar stays until it is dismissed
        Snackbar.make(view, view.resources.getText(R.string.install_dialog_title), -2).apply {
            // A null code leaves the bar unanchored; otherwise it is anchored to the view with
            // that id.
            if (code != null) {
                setAnchorView(code)
            }
            // The action button starts installation with the clicked view's context, while tapping
            // the bar's body only dismisses it.
            setAction(R.string.install_dialog_action) {
                action.startInstall(it.context)
            }
            this.view.setOnClickListener {
                dismiss()
            }
            show()
        }
    }
}
