/*
 * Maps each More menu event to a navigation action and runs it, handing every destination the same
 * requestKey argument built from MoreFragment's class name. Only the eight listed event types
 * navigate.
 */
package ru.zalsavel.feature_more_impl.presentation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.loading2.MoreEvent
import app.loading2.NavigatedToAppInfo
import app.loading2.NavigatedToBelvaVia
import app.loading2.NavigatedToChooseCompany
import app.loading2.NavigatedToContacts
import app.loading2.NavigatedToProfile
import app.loading2.NavigatedToRequisites
import app.loading2.NavigatedToTalbeNex
import app.loading2.NavigatedToTechnicalSupport
import taxi.protaxi.R

/**
 * Opens the screen a More menu event asks for. Screens opened from here answer under the More screen's
 * requestKey, which refreshes it.
 */
fun MoreFragment.bindEffects(effect: MoreEvent) {
    // The else branch returns from the whole function, so any other MoreEvent leaves navigation
    // untouched.
    val action = when (effect) {
        is NavigatedToProfile -> R.id.action_more_to_profile
        is NavigatedToRequisites -> R.id.action_more_to_requisites
        is NavigatedToContacts -> R.id.action_more_to_contacts
        is NavigatedToAppInfo -> R.id.action_more_to_app_info
        is NavigatedToTechnicalSupport -> R.id.action_more_to_technical_support
        is NavigatedToChooseCompany -> R.id.action_more_to_companies
        is NavigatedToBelvaVia -> R.id.action_more_to_legal_forms
        is NavigatedToTalbeNex -> R.id.action_more_to_tax_permission
        else -> return
    }
    // MoreFragment shares this package, so the argument is
    // "requestKey:ru.zalsavel.feature_more_impl.presentation.MoreFragment" for every action.
    findNavController().navigate(action, bundleOf("requestKey" to "requestKey:" + MoreFragment::class.java.name))
}
