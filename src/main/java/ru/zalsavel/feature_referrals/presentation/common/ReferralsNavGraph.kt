/*
 * Builds the referral navigation graph in code, with nav_referrals as its id and the empty start
 * screen as its start destination. Two actions at graph level lead to the terms dialog and the
 * invitee filter. The lines and list fragments carry their own local actions, and the filter and
 * terms destinations are dialogs.
 */
package ru.zalsavel.feature_referrals.presentation.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment
import ru.zalsavel.feature_referrals.presentation.lines.ReferralsLinesFragment
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment
import ru.zalsavel.feature_referrals.presentation.list.dialog.ReferralsTermsDialog
import ru.zalsavel.feature_referrals.presentation.start.ReferralsStartFragment
import ru.zalsavel.feature_referrals.presentation.terms.ReferralsTermsFragment
import taxi.protaxi.R

/**
 * The referral programme's nested graph under the landing screen's share button (the build's aapt reads no navigation
 * resources): an empty start while the programme loads, then the terms, the lines, a line's invitees and their sheets.
 */
internal fun NavController.setReferralsGraph() {
    // When a destination is already current, the method returns at once, so calling it again once
    // navigation has begun leaves the existing graph and back stack untouched.
    if (currentDestination != null) return
    graph = createGraph(R.id.nav_referrals, R.id.referralsStartFragment) {
        // Graph-level actions can be used from any destination in this graph.
        // ReferralsFragmentDirections.actionReferralsToReferralsFilters navigates through the
        // second one.
        action(R.id.action_referrals_to_referralsTermsDialog) { destinationId = R.id.referralsTermsDialog }
        action(R.id.action_referrals_to_referralsFilters) { destinationId = R.id.referralsInviteeFilterFragment }
        fragment<ReferralsStartFragment>(R.id.referralsStartFragment)
        fragment<ReferralsTermsFragment>(R.id.referralsTermsFragment)
        // This action is local to the lines screen, so only that screen can navigate by its id to
        // the invitee list.
        fragment<ReferralsLinesFragment>(R.id.referralsLinesFragment) {
            action(R.id.action_referralsLinesFragment_to_referralsFragment) { destinationId = R.id.referralsFragment }
        }
        fragment<ReferralsFragment>(R.id.referralsFragment) {
            action(R.id.action_referralsFragment_to_referralsInviteeFilterFragment) { destinationId = R.id.referralsInviteeFilterFragment }
            action(R.id.action_referralsFragment_to_referralsTermsDialog) { destinationId = R.id.referralsTermsDialog }
        }
        // Dialog destinations must be DialogFragments and are shown over the current screen rather
        // than replacing it.
        dialog<ReferralsInviteeFilterFragment>(R.id.referralsInviteeFilterFragment)
        dialog<ReferralsTermsDialog>(R.id.referralsTermsDialog)
    }
}
