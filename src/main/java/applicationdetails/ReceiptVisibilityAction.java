/*
 * Function1 that takes a Boolean receipt flag and applies it to the details dialog's bound views,
 * with the index fixed at construction choosing which views. Index 0 updates the receipt row and
 * the annul button. Any other index only shows or hides the receipt container. Each call reads the
 * fragment's current binding rather than caching views.
 */
package applicationdetails;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import applicationsbinding.ApplicationDetailsLayoutBinding;

import c7.f6_2;

import com.google.android.material.button.MaterialButton;

import corebinding.MapControlsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;

import taxi.protaxi.R;
import kotlin.reflect.KProperty;
import viewext.ViewVisibility;

public final class ReceiptVisibilityAction extends Lambda implements Function1 {
    public final int index;
    public final ApplicationDetailsDialogFragment fragment;

    public ReceiptVisibilityAction(ApplicationDetailsDialogFragment applicationDetailsDialogFragment, int i2) {
        super(1);
        this.index = i2;
        this.fragment = applicationDetailsDialogFragment;
    }

    /**
     * With index 0 and z true, the title shows the receipt string and is enabled, the row is
     * clickable, and both the arrow and the annul button are shown. With z false, the title
     * switches to the annulled-check string, the title and row are disabled, and the arrow and
     * button are hidden.
     */
    public final void applyReceiptState(boolean z) {
        int i2 = index;
        ApplicationDetailsDialogFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                KProperty[] kPropertyArr = ApplicationDetailsDialogFragment.bindingProperties;
                ApplicationDetailsLayoutBinding binding = fragment.getBinding11();
                ((TextView) binding.receiptLayout.titleView).setText(z ? R.string.application_details_receipt : R.string.application_details_annulled_check);
                MapControlsBinding layoutApplicationDetailsReceipt = binding.receiptLayout;
                ((TextView) layoutApplicationDetailsReceipt.titleView).setEnabled(z);
                layoutApplicationDetailsReceipt.getRoot().setClickable(z);
                ImageView imageView = (ImageView) layoutApplicationDetailsReceipt.arrowView;
                f6_2.l("ivApplicationDetailsReceiptArrow", imageView);
                ViewVisibility.setVisible(imageView, z);
                MaterialButton btnApplicationDetailsAnnulReceipt = binding.annulReceiptButton;
                f6_2.l("btnApplicationDetailsAnnulReceipt", btnApplicationDetailsAnnulReceipt);
                ViewVisibility.setVisible(btnApplicationDetailsAnnulReceipt, z);
                return;
            default:
                KProperty[] kPropertyArr2 = ApplicationDetailsDialogFragment.bindingProperties;
                // The receipt container's root must be a FrameLayout for this cast.
                FrameLayout frameLayout = (FrameLayout) fragment.getBinding11().receiptContainer.root;
                f6_2.l("getRoot(...)", frameLayout);
                ViewVisibility.setVisible(frameLayout, z);
                return;
        }
    }

    @Override
    public final Object invoke(final Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                applyReceiptState(((Boolean) obj).booleanValue());
                return unit;
            default:
                applyReceiptState(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
