/*
 * Gives typed access to the ten views of fragment_requisite_info, the sheet that shows one
 * requisite's bank account, bank name, comment, holder's name and TIN. Each of these is a title
 * and value pair except the bank name. Unlike the row bindings it has no inflate: it only binds a
 * view the caller already has. Its constructor is public, so a binding can also be built from
 * views found elsewhere.
 */
package requisites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_requisite_info: a requisite's bank account, bank, comment, name and TIN. */
public final class RequisiteInfoBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts its argument to LinearLayout.
     */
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

    /**
     * Takes the nine text views in the same order as the ids array in bind, which passes them by
     * position.
     */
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

    /** Binds a laid-out fragment_requisite_info; a view missing from it is a hard failure naming its id. */
    public static RequisiteInfoBinding bind(View rootView) {
        // This array's order is the order of the constructor's parameters after root: views[0] is
        // the bank account title, views[2] the bank name, views[8] the TIN value. Since every
        // entry is a TextView, reordering one side without the other compiles and silently binds
        // the wrong view to a field.
        int[] ids = {taxi.protaxi.R.id.tv_requisite_info_bank_account_title, taxi.protaxi.R.id.tv_requisite_info_bank_account_value,
                taxi.protaxi.R.id.tv_requisite_info_bank_name, taxi.protaxi.R.id.tv_requisite_info_comment_title,
                taxi.protaxi.R.id.tv_requisite_info_comment_value, taxi.protaxi.R.id.tv_requisite_info_name_title,
                taxi.protaxi.R.id.tv_requisite_info_name_value, taxi.protaxi.R.id.tv_requisite_info_tin_title,
                taxi.protaxi.R.id.tv_requisite_info_tin_value};
        TextView[] views = new TextView[ids.length];
        // Each lookup is checked as it is made, so the first missing id in array order is the one
        // named, and no binding is built with a null view.
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The nine found views are handed over by index; the cast requires the root of
        // fragment_requisite_info to be a LinearLayout.
        return new RequisiteInfoBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3], views[4], views[5],
                views[6], views[7], views[8]);
    }
}
