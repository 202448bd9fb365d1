package ru.zalsavel.feature_requisites_impl.presentation.obrario

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import bindings.ObraRioBinding
import obrario.ObraRioState
import obrario.ObraRioStateFunctions
import obrario.RequisiteIdSelected
import obrario.ShowBankCardCreation
import obrario.ShowBottomMenu
import obrario.ShowInfoDialog
import obrario.TalsaRixRequested
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuItem
import ru.zalsavel.core.presentation.model.LoadingState
import taxi.protaxi.R

/** The sheet's views, bound by ObraRioStateFunctions (its types past the two reducers bind the view). */
internal val bindViews: (ObraRioFragment) -> ObraRioBinding = { fragment -> ObraRioStateFunctions(2).invoke(fragment) as ObraRioBinding }

/** The sheet shows its progress while the requisites load. */
val ObraRioState.isLoading: Boolean
    get() = loadingState == LoadingState.LOADING

/**
 * The sheet's navigation: a chosen requisite closes it and answers the caller under its requestKey (a missing key
 * is a hard failure); both creation routes forward the caller's requestKey, so a new requisite goes straight back
 * to it; the type menu answers this sheet; a refusal only shows its message.
 */
internal fun ObraRioFragment.handleSideEffect(effect: Any) {
    when (effect) {
        is RequisiteIdSelected -> {
            getNavController().popBackStack()
            val requestKey = requireNotNull(requireArguments().getString("requestKey"))
            setFragmentResult(requestKey, bundleOf("REQUISITE_ID_RESULT_KEY" to effect.id))
        }
        is TalsaRixRequested -> getNavController().navigate(
            R.id.action_obraRioFragment_to_requisite_creation_graph,
            bundleOf("requestKey" to requireArguments().getString("requestKey"), "requisiteType" to effect.requisiteType),
        )
        is ShowBottomMenu -> getNavController().navigate(
            R.id.action_obraRioFragment_to_bottomMenuDialog,
            bundleOf(
                "requestKey" to "REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY",
                "requestId" to effect.requestId,
                "title" to effect.title,
                "menu" to effect.items.toTypedArray<BottomMenuItem>(),
            ),
        )
        is ShowInfoDialog -> MaterialAlertDialogBuilder(requireContext())
            .setTitle(effect.title)
            .setMessage(effect.message)
            .setPositiveButton(R.string.core_close) { dialog, _ -> dialog.dismiss() }
            .show()
        is ShowBankCardCreation -> getNavController().navigate(
            R.id.action_obraRioFragment_to_bankCardTalsaRixFragment,
            bundleOf(
                "requestKey" to requireArguments().getString("requestKey"),
                "isFirstRequisite" to effect.isFirstRequisite,
                "widgetUrl" to effect.widgetUrl,
            ),
        )
    }
}
