package requisites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_requisite_info: a requisite's bank account, bank, comment, name and TIN. */
public final class RequisiteInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvRequisiteInfoBankAccountTitle;
    public final TextView tvRequisiteInfoBankAccountValue;
    public final TextView tvRequisiteInfoBankName;
    public final TextView tvRequisiteInfoCommentTitle;
    public final TextView tvRequisiteInfoCommentValue;
    public final TextView tvRequisiteInfoNameTitle;
    public final TextView tvRequisiteInfoNameValue;
    public final TextView tvRequisiteInfoTinTitle;
    public final TextView tvRequisiteInfoTinValue;

    public RequisiteInfoBinding(LinearLayout root, TextView tvRequisiteInfoBankAccountTitle,
            TextView tvRequisiteInfoBankAccountValue, TextView tvRequisiteInfoBankName,
            TextView tvRequisiteInfoCommentTitle, TextView tvRequisiteInfoCommentValue,
            TextView tvRequisiteInfoNameTitle, TextView tvRequisiteInfoNameValue,
            TextView tvRequisiteInfoTinTitle, TextView tvRequisiteInfoTinValue) {
        this.root = root;
        this.tvRequisiteInfoBankAccountTitle = tvRequisiteInfoBankAccountTitle;
        this.tvRequisiteInfoBankAccountValue = tvRequisiteInfoBankAccountValue;
        this.tvRequisiteInfoBankName = tvRequisiteInfoBankName;
        this.tvRequisiteInfoCommentTitle = tvRequisiteInfoCommentTitle;
        this.tvRequisiteInfoCommentValue = tvRequisiteInfoCommentValue;
        this.tvRequisiteInfoNameTitle = tvRequisiteInfoNameTitle;
        this.tvRequisiteInfoNameValue = tvRequisiteInfoNameValue;
        this.tvRequisiteInfoTinTitle = tvRequisiteInfoTinTitle;
        this.tvRequisiteInfoTinValue = tvRequisiteInfoTinValue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
