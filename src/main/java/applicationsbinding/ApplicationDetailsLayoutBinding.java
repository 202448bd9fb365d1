/*
 * Holds the views of the operation details layout as public final fields, so the dialog reads them
 * directly. Its constructor takes views its caller has already found and stores them as given,
 * looking up none itself. The two receipt rows and the two requisite blocks are nested bindings of
 * included layouts, reached through their own binding's fields. getRoot hands the ConstraintLayout
 * back as ViewBinding's root.
 */
package applicationsbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import corebinding.MapControlsBinding;

import requisites.RequisiteBinding;

/**
 * Binding of layout fragment_application_details: header, amount, from/to requisites, receipt row with its
 * annul button, and the progress shown while a receipt is annulled.
 */
public final class ApplicationDetailsLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The button that starts annulling the receipt.
     */
    public final MaterialButton annulReceiptButton;
    public final ImageView ibApplicationHeaderClose;
    public final ImageView ivApplicationHeaderStatus;
    /**
     * receiptContainer and receiptLayout are two separate included layouts of the same
     * MapControlsBinding type; each one's views are reached through its own binding.
     */
    public final MapControlsBinding receiptContainer;
    public final MapControlsBinding receiptLayout;
    /**
     * The from and to requisites share RequisiteBinding, one instance per side of the operation.
     */
    public final RequisiteBinding layoutApplicationDetailsRequisiteFrom;
    public final RequisiteBinding layoutApplicationDetailsRequisiteTo;
    public final TextView tvApplicationAdditionalInfoDescription;
    public final TextView tvApplicationAmount;
    public final TextView tvApplicationDetailsTitleFrom;
    public final TextView tvApplicationDetailsTitleTo;
    public final TextView tvApplicationHeaderDate;
    public final TextView tvApplicationTitle;
    /**
     * Plain views with no text of their own: the header's background area and a divider.
     */
    public final View vApplicationHeader;
    public final View viewApplicationDetailsDivider2;

    /**
     * Every argument is stored as given, with no null checks, so a caller that passes null gets
     * null in that field.
     */
    public ApplicationDetailsLayoutBinding(ConstraintLayout rootView, MaterialButton annulReceiptButton,
            ImageView ibApplicationHeaderClose, ImageView ivApplicationHeaderStatus, MapControlsBinding receiptContainer,
            MapControlsBinding receiptLayout, RequisiteBinding layoutApplicationDetailsRequisiteFrom,
            RequisiteBinding layoutApplicationDetailsRequisiteTo, TextView tvApplicationAdditionalInfoDescription,
            TextView tvApplicationAmount, TextView tvApplicationDetailsTitleFrom, TextView tvApplicationDetailsTitleTo,
            TextView tvApplicationHeaderDate, TextView tvApplicationTitle, View vApplicationHeader,
            View viewApplicationDetailsDivider2) {
        this.rootView = rootView;
        this.annulReceiptButton = annulReceiptButton;
        this.ibApplicationHeaderClose = ibApplicationHeaderClose;
        this.ivApplicationHeaderStatus = ivApplicationHeaderStatus;
        this.receiptContainer = receiptContainer;
        this.receiptLayout = receiptLayout;
        this.layoutApplicationDetailsRequisiteFrom = layoutApplicationDetailsRequisiteFrom;
        this.layoutApplicationDetailsRequisiteTo = layoutApplicationDetailsRequisiteTo;
        this.tvApplicationAdditionalInfoDescription = tvApplicationAdditionalInfoDescription;
        this.tvApplicationAmount = tvApplicationAmount;
        this.tvApplicationDetailsTitleFrom = tvApplicationDetailsTitleFrom;
        this.tvApplicationDetailsTitleTo = tvApplicationDetailsTitleTo;
        this.tvApplicationHeaderDate = tvApplicationHeaderDate;
        this.tvApplicationTitle = tvApplicationTitle;
        this.vApplicationHeader = vApplicationHeader;
        this.viewApplicationDetailsDivider2 = viewApplicationDetailsDivider2;
    }

    @Override
    public View getRoot() {
        // The root passed in at construction, typed as ConstraintLayout.
        return rootView;
    }
}
