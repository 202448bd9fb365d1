package ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_requisites_impl.databinding.FragmentBankCardTalsaRixBinding
import talsarix.BankCardTalsaRixBinder
import talsarix.BankCardTalsaRixState
import talsarix.RequisiteCreated

/** The screen's views, bound by the card form's binder (its kinds past the two reducers bind the view). */
internal val bindViews: (BankCardTalsaRixFragment) -> FragmentBankCardTalsaRixBinding =
    { fragment -> BankCardTalsaRixBinder(2).invoke(fragment) as FragmentBankCardTalsaRixBinding }

/** The progress view shows while the card is being saved. */
val BankCardTalsaRixState.isLoading: Boolean
    get() = loadingState == LoadingState.LOADING

/**
 * A saved card answers the caller under its requestKey with the new requisite's id (the same contract as the
 * requisite form), then the screen closes; a missing requestKey is a hard failure.
 */
internal fun BankCardTalsaRixFragment.handleSideEffect(effect: Any) {
    if (effect is RequisiteCreated) {
        val requestKey = requireNotNull(requireArguments().getString("requestKey"))
        setFragmentResult(requestKey, bundleOf("REQUISITE_ID_RESULT_KEY" to effect.requisiteId))
        findNavController().popBackStack()
    }
}
