/*
 * Shows a text field inside a material alert dialog with cancel and save buttons, and returns the
 * typed text as a fragment result. onCreate reads the hint and an optional validator from the
 * arguments. onCreateDialog builds the input view and attaches a show listener to the finished
 * dialog. sendResult posts the text under the caller's requestKey and then leaves the dialog
 * through the navigation controller.
 */
package ru.zalsavel.core.presentation.dialog.input

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.core.os.BundleCompat as BundleParcels
import dialog.helpers.DismissClickListener
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import fragmentresult.FragmentResults
import textinput.TextInputView
import androidx.navigation.fragment.NavHostFragment as NavControllerLookup
import app.dialogs.listeners.DialogShowListener
import validation.InputValidator

class TextInputDialog : DialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    var hint: String? = null
    var validator: InputValidator? = null
    var inputLayout: TextInputView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hint = requireArguments().getString("hint")
        // Null when the arguments carry no validator.
        validator = BundleParcels.getParcelable(requireArguments(), "validator", InputValidator::class.java) as InputValidator?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        inputLayout = TextInputView(requireContext()).apply {
            // A missing hint shows as an empty hint.
            setHint(this@TextInputDialog.hint ?: "")
        }
        val builder = DialogBuilder(requireContext(), 0)
        builder.setView(inputLayout)
        builder.setNegativeButton(getString(taxi.protaxi.R.string.cancel), DismissClickListener(2))
        val saveText = getString(taxi.protaxi.R.string.core_save)
        // Positive button text without a click listener
        builder.setPositiveButton(saveText, null)
        val dialog = builder.create()

        // The listener gets both the dialog and this fragment; the positive button was given no
        // handler above.
        dialog.setOnShowListener(DialogShowListener(dialog, this@TextInputDialog, 0))

        return dialog
    }

    fun sendResult(resultString: String) {
        // A missing requestKey throws here, before any result is set or navigation happens.
        val requestKey: String = requireArguments().getString("requestKey")
            ?: throw IllegalStateException("REQUEST_ARG_KEY can't be null")
        // The caller reads the text from the bundle under "textResult".
        FragmentResults.setResult(bundleOf("textResult" to resultString), this, requestKey)
        // Navigates up only after the result is set.
        NavControllerLookup.findNavController(this@TextInputDialog).navigateUp()
    }
}
