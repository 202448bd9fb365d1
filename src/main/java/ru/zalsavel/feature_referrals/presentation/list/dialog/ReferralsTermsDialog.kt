/*
 * A bottom sheet that lists the referral terms. onCreate sets the dimmed theme before the dialog
 * is built. onCreateDialog attaches a show listener. The view is inflated by hand in onCreateView
 * and bound by the delegate in onViewCreated, where a lazily created adapter is given the fixed
 * referralsTerms content.
 */
package ru.zalsavel.feature_referrals.presentation.list.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BottomSheetFragmentBase as BaseBottomSheetDialogFragment
import app.dialogs.listeners.DialogShowListener
import ru.zalsavel.feature_referrals.databinding.FragmentReferralsTermDialogBinding
import taxi.protaxi.R
import terms.ReferralsTermsAdapter
import termscontent.referralsTerms
import by.kirich1409.viewbindingdelegate.viewBinding

class ReferralsTermsDialog : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentReferralsTermDialogBinding::bind)
    /**
     * Created on first use and kept for the dialog's lifetime.
     */
    private val adapter by lazy { ReferralsTermsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onCreateDialog builds the dialog, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_referrals_term_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        // The content is fixed, so it is submitted once for each new view.
        adapter.submit(referralsTerms)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set before the dialog is returned, so it is in place for the first show.
        dialog.setOnShowListener(DialogShowListener(dialog, this, 4))
        return dialog
    }

    companion object {
        /** The delegated binding property, as app.dialogs.listeners.DialogShowListener reads it. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsTermsDialog::binding)
    }
}
