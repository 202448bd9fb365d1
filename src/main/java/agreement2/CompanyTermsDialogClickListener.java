/*
 * Dialog button handler for the company terms screen, with the action chosen by kind. Kind 0
 * starts a RefreshAgreementsAction intent on the fragment's view model. Any other kind starts a
 * ResetCoroutine intent and then dismisses the dialog. The index of the clicked button is ignored.
 */
package agreement2;

import android.content.DialogInterface;

import c7.f6_2;

import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class CompanyTermsDialogClickListener
implements DialogInterface.OnClickListener {

    public final int kind;
    public final CompanyTermsFragment fragment;

    public CompanyTermsDialogClickListener(CompanyTermsFragment companyTermsFragment, int n) {
        this.kind = n;
        this.fragment = companyTermsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = this.kind;
        CompanyTermsFragment companyTermsFragment = this.fragment;
        switch (n2) {
            case 0: {
                KProperty[] delegatedProperties = CompanyTermsFragment.delegatedProperties;
                f6_2.n("this$0", companyTermsFragment);
                CompanyTermsViewModel companyTermsViewModel = companyTermsFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(companyTermsViewModel, new RefreshAgreementsAction(companyTermsViewModel, null));
                return;
            }
            default: {
                KProperty[] delegatedProperties = CompanyTermsFragment.delegatedProperties;
                f6_2.n("this$0", companyTermsFragment);
                CompanyTermsViewModel companyTermsViewModel = companyTermsFragment.getViewModel();
                // ResetCoroutine calls trackConfirmation(false) on the view model's
                // LogoutConfirmTracker; only this branch calls dismiss itself.
                SimpleSyntaxExtensionsKt.intent(companyTermsViewModel, new ResetCoroutine(companyTermsViewModel, null));
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
