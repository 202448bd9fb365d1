package ru.zalsavel.feature_info_message.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.infomessage.InfoMessageDialogClickListener
import app.infomessage.NavigatedBackWithResult
import app.infomessage.NavigatedToAppRate
import app.infomessage.NavigatedToAppStore
import app.lifecycle.FragmentCancelListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/**
 * The info message screen's effects: the rate dialog ("Rate" and "Later" through InfoMessageDialogClickListener
 * kinds 0 and 1, a cancel through FragmentCancelListener kind 1), the app's page in the store, and the way back
 * with "wasAction" under the "requestKey" the opening screen listens on.
 */
class InfoMessageEffectHandler(private val fragment: InfoMessageFragment) : suspend (Any) -> Unit {

    override suspend fun invoke(effect: Any) {
        when (effect) {
            is NavigatedToAppRate -> MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(resolveString(fragment.requireContext(), effect.title))
                .setPositiveButton(R.string.info_message_rate_app_positive, InfoMessageDialogClickListener(fragment, 0))
                .setNegativeButton(R.string.info_message_rate_app_negative, InfoMessageDialogClickListener(fragment, 1))
                .setOnCancelListener(FragmentCancelListener(fragment, 1))
                .show()
            is NavigatedToAppStore -> try {
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().packageName))
                )
            } catch (e: ActivityNotFoundException) {
                // No application on the device can open the store page.
            }
            is NavigatedBackWithResult -> {
                val requestKey = fragment.requireArguments().getString("requestKey")
                fragment.findNavController().popBackStack()
                if (requestKey != null) fragment.setFragmentResult(requestKey, bundleOf("wasAction" to effect.wasAction))
            }
        }
    }
}
