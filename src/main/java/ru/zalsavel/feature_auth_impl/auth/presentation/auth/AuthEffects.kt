package ru.zalsavel.feature_auth_impl.auth.presentation.auth

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.auth.flow2.NavigatedToAccountDeleted
import app.auth.flow2.NavigatedToContacts
import app.auth.flow2.NavigatedToOtpConfirmation
import app.auth.flow2.NavigatedToRestrictedMessage
import app.auth.flow2.NavigatedToTerms
import app.auth.flow2.NavigatedToWeb
import taxi.protaxi.R

/**
 * The phone sign-in screen's answers to its view model's side effects: on to the code screen with the phone and
 * the code request's hash; the autoregistration link in the browser; the terms, the contacts, the restriction
 * message; and the deleted-account notice.
 */
fun AuthFragment.handleSideEffect(effect: Any) {
    when (effect) {
        is NavigatedToOtpConfirmation -> navController.navigate(
            R.id.action_authFragment_to_otpConfirmationFragment,
            bundleOf("phone" to effect.phone, "hash" to effect.hash),
        )
        is NavigatedToWeb -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
        is NavigatedToTerms -> navController.navigate(R.id.action_authFragment_to_telriVelFragment)
        is NavigatedToContacts -> navController.navigate(R.id.action_authFragment_to_contactsFragment)
        is NavigatedToAccountDeleted -> showMessage(getString(R.string.auth_account_deleted))
        is NavigatedToRestrictedMessage -> navController.navigate(
            R.id.action_authFragment_to_restrictedMessage,
            bundleOf("infoMessage" to effect.message),
        )
    }
}
