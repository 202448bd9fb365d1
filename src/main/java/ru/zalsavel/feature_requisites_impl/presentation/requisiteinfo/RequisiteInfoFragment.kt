/*
 * Shows the fields of one requisite in a bottom sheet, with the model taken from the navigation
 * arguments. Each text row is visible only when its value is non-empty, and the comment rows
 * appear only for the default requisite.
 */
package ru.zalsavel.feature_requisites_impl.presentation.requisiteinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import requisites.RequisiteInfoBinding
import bottomsheet.BottomSheetFragmentBase
import extensions.setVisible
import ru.zalsavel.feature_requisites_impl.domain.model.RequisiteInfoModel
import by.kirich1409.viewbindingdelegate.viewBinding

class RequisiteInfoFragment : BottomSheetFragmentBase() {

    private val binding by viewBinding(RequisiteInfoBinding::bind)
    /**
     * This is resolved on first access in onViewCreated. requireArguments throws
     * IllegalStateException if the fragment was opened without arguments.
     */
    private val infoModel: RequisiteInfoModel by lazy {
        RequisiteInfoFragmentArgs.fromBundle(requireArguments()).requisiteInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL,
            taxi.protaxi.R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog
        )
    }

    /**
     * The layout is inflated by hand, and the viewBinding delegate later binds to this returned
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(taxi.protaxi.R.layout.fragment_requiste_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty string hides both the title and the value of its row. For example, tin = ""
        // hides both TIN views, while setText below still writes the empty text.
        val isBankAccount = infoModel.bankAccount.isNotEmpty()
        val isTin = infoModel.tin.isNotEmpty()
        val isName = infoModel.name.isNotEmpty()
        binding.tvRequisiteInfoBankName.setVisible(infoModel.bankName.isNotEmpty())
        binding.tvRequisiteInfoBankName.setText(infoModel.bankName)
        binding.tvRequisiteInfoBankAccountTitle.setVisible(isBankAccount)
        binding.tvRequisiteInfoBankAccountValue.setVisible(isBankAccount)
        binding.tvRequisiteInfoBankAccountValue.setText(infoModel.bankAccount)
        binding.tvRequisiteInfoTinTitle.setVisible(isTin)
        binding.tvRequisiteInfoTinValue.setVisible(isTin)
        binding.tvRequisiteInfoTinValue.setText(infoModel.tin)
        binding.tvRequisiteInfoNameTitle.setVisible(isName)
        binding.tvRequisiteInfoNameValue.setVisible(isName)
        binding.tvRequisiteInfoNameValue.setText(infoModel.name)
        // No text is set for these rows, so what they show comes from the layout itself.
        binding.tvRequisiteInfoCommentTitle.setVisible(infoModel.isDefault)
        binding.tvRequisiteInfoCommentValue.setVisible(infoModel.isDefault)
    }
}
