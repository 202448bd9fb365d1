/*
 * Turns each side effect of the requisites list's view model into one action on the fragment: a
 * navigation with its arguments, an alert dialog, or, for renaming, a result listener followed by
 * a text input dialog. Creation routes pass the list's own request key, so whichever screen
 * creates the requisite answers this fragment. The delete confirmation sends the id back to the
 * view model through an orbit intent.
 */
package ru.zalsavel.feature_requisites_impl.presentation.requisites

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.requisites.MessageGivenNavigation
import app.requisites.NavigatedToBankTalsaRix
import app.requisites.NavigatedToBottomMenu
import app.requisites.NavigatedToRequisiteDeletion
import app.requisites.NavigatedToRequisiteInfo
import app.requisites.NavigatedToRequisiteRenaming
import app.requisites.NavigatedToTalsaRix
import app.requisites.OrbitResultHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuItem
import ru.zalsavel.feature_requisites_impl.presentation.requisites.validator.RequisiteNameValidator
import taxi.protaxi.R

/**
 * The list's navigation: both creation routes (the form, the bank's card page) answer under
 * REQUISITES_REQUISITE_CREATION_REQUEST_KEY, the menus under REQUISITES_BOTTOM_MENU_REQUEST_KEY; a message only
 * shows, a deletion asks first and deletes on "Delete".
 */
internal fun RequisitesFragment.handleSideEffect(effect: Any) {
    // Taken once before the when, so every effect, dialogs included, needs the fragment to sit in
    // a navigation host, since findNavController throws otherwise.
    val navController = findNavController()
    // Effects of any other type fall through and do nothing. The bottom menu keeps only entries
    // that are BottomMenuItem. The info sheet gets the requisite under REQUISITE_INFO_ARG_KEY, the
    // key its args class reads.
    when (effect) {
        is NavigatedToTalsaRix -> navController.navigate(
            R.id.action_requisitesFragment_to_requisite_creation_graph,
            bundleOf("requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY", "requisiteType" to effect.requisiteType),
        )
        is NavigatedToBottomMenu -> navController.navigate(
            R.id.action_requisitesFragment_to_bottomMenuDialog,
            bundleOf(
                "requestKey" to "REQUISITES_BOTTOM_MENU_REQUEST_KEY",
                "requestId" to effect.requestId,
                "title" to effect.title,
                "menu" to effect.menu.filterIsInstance<BottomMenuItem>().toTypedArray(),
            ),
        )
        is MessageGivenNavigation -> MaterialAlertDialogBuilder(requireContext())
            .setTitle(effect.title)
            .setMessage(effect.text)
            .setPositiveButton(R.string.core_close) { dialog, _ -> dialog.dismiss() }
            .show()
        is NavigatedToRequisiteInfo -> navController.navigate(
            R.id.action_requisitesFragment_to_requisiteInfoFragment,
            bundleOf("REQUISITE_INFO_ARG_KEY" to effect.requisiteInfo),
        )
        is NavigatedToBankTalsaRix -> navController.navigate(
            R.id.action_requisitesFragment_to_bankCardTalsaRixFragment,
            bundleOf(
                "requestKey" to "REQUISITES_REQUISITE_CREATION_REQUEST_KEY",
                "isFirstRequisite" to effect.isFirstRequisite,
                "widgetUrl" to effect.widgetUrl,
            ),
        )
        is NavigatedToRequisiteDeletion -> MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.requisites_delete_dialog_title)
            .setMessage(R.string.requisites_delete_dialog_message)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.requisites_delete) { _, _ ->
                viewModel.intent { OrbitResultHandler(viewModel, effect.requisiteId)(this) }
            }
            .show()
        is NavigatedToRequisiteRenaming -> {
            // The dialog's text renames this requisite; a result without text is a hard failure.
            setFragmentResultListener("REQUISITE_RENAMING_REQUEST_KEY") { _, bundle ->
                val name = checkNotNull(bundle.getString("textResult")) { "input dialog result: text can not be null" }
                // The id comes from the effect that registered this listener. Registering again
                // under the same key replaces the earlier listener, so the latest renaming effect
                // wins.
                viewModel.onRequisiteRenamed(effect.requisiteId, name)
            }
            // The request key passed here is the one the listener above was set under, so a result
            // set under it by the dialog reaches that listener together with this effect's id.
            navController.navigate(
                R.id.action_requisitesFragment_to_textInputDialog,
                bundleOf(
                    "requestKey" to "REQUISITE_RENAMING_REQUEST_KEY",
                    "hint" to getString(R.string.requisites_rename_input_dialog_hint),
                    "validator" to RequisiteNameValidator(),
                ),
            )
        }
    }
}
