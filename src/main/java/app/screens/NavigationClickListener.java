package app.screens;

import android.view.View;

import androidx.fragment.app.Fragment;

import agreement2.CompanyTermsViewModel;
import agreement2.ExitAppAction;

import app.search.SearchFragment;

import checks.RuntimeChecks;

import extensions.DelegatedProperty;

import nav.NavigationController;

import navhost.ManifestLoader;

import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment;
import ru.zalsavel.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;
import ru.zalsavel.features.taxpermission.presentation.TaxPermissionFragment;

import runtime.NavigationUtils;

import taxi.protaxi.R;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * One listener class serves several screens. screenId picks the behaviour, and fragment must be
 * the matching subclass or the cast throws ClassCastException.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int screenId;
    public final Fragment fragment;

    public NavigationClickListener(int i, Fragment fragment) {
        this.screenId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationController navController;
        switch (this.screenId) {
            case 0:
                DelegatedProperty[] kPropertyArr = TinEditingFragment.delegatedProperties;
                RuntimeChecks.checkNotNullParameter("this$0", (TinEditingFragment) this.fragment);
                ((TinEditingFragment) this.fragment).getNavController().navigateUp();
                return;
            case 1:
                DelegatedProperty[] kPropertyArr2 = ReferralsLinesFragment.bindingProperties;
                RuntimeChecks.checkNotNullParameter("this$0", (ReferralsLinesFragment) this.fragment);
                // Case 1 navigates up on the host container found in the fragment's V() view, not
                // on the fragment's own controller. checkNotNull fails if that container id is
                // absent.
                View findViewById = this.fragment.V().findViewById(R.id.fragment_main__nav_host_container);
                RuntimeChecks.checkNotNull(findViewById);
                navController = ManifestLoader.findNavController(findViewById);
                navController.navigateUp();
                return;
            case 2:
                DelegatedProperty[] kPropertyArr3 = ReferralsFragment.bindingProperties;
                RuntimeChecks.checkNotNullParameter("this$0", (ReferralsFragment) this.fragment);
                // A null headerLazy value selects the outer host container. Otherwise the
                // fragment's own controller is used.
                if ((Integer) ((ReferralsFragment) this.fragment).headerLazy.getValue() == null) {
                    View findViewById2 = this.fragment.V().findViewById(R.id.fragment_main__nav_host_container);
                    RuntimeChecks.checkNotNull(findViewById2);
                    navController = ManifestLoader.findNavController(findViewById2);
                } else {
                    navController = ((ReferralsFragment) this.fragment).getNavController();
                }
                navController.navigateUp();
                return;
            case 3:
                DelegatedProperty[] kPropertyArr4 = ReplenishmentFragment.propertyReferences;
                RuntimeChecks.checkNotNullParameter("this$0", (ReplenishmentFragment) this.fragment);
                ((ReplenishmentFragment) this.fragment).getNavController().navigateUp();
                return;
            case 4:
                DelegatedProperty[] kPropertyArr5 = TalsaRixFragment.propertyDelegates;
                RuntimeChecks.checkNotNullParameter("this$0", (TalsaRixFragment) this.fragment);
                ((TalsaRixFragment) this.fragment).getNavController().navigateUp();
                return;
            case 5:
                DelegatedProperty[] kPropertyArr6 = BankCardTalsaRixFragment.propertyDelegates;
                RuntimeChecks.checkNotNullParameter("this$0", (BankCardTalsaRixFragment) this.fragment);
                // Case 5 resolves its controller through NavigationUtils instead of a fragment
                // getter.
                navController = NavigationUtils.findNavController((BankCardTalsaRixFragment) this.fragment);
                navController.navigateUp();
                return;
            case 6:
                DelegatedProperty[] kPropertyArr7 = RequisitesFragment.propertyRefs;
                RuntimeChecks.checkNotNullParameter("this$0", (RequisitesFragment) this.fragment);
                ((RequisitesFragment) this.fragment).getNavController().navigateUp();
                return;
            case 7:
                DelegatedProperty[] kPropertyArr8 = SearchFragment.bindingDelegates;
                RuntimeChecks.checkNotNullParameter("this$0", (SearchFragment) this.fragment);
                ((SearchFragment) this.fragment).getNavController().navigateUp();
                return;
            case 8:
                DelegatedProperty[] kPropertyArr9 = CompanyTermsFragment.propertyDelegates;
                RuntimeChecks.checkNotNullParameter("this$0", (CompanyTermsFragment) this.fragment);
                // Case 8 does not navigate up. It hands an ExitAppAction built on the view model
                // to c_2.O.
                CompanyTermsViewModel viewModel = ((CompanyTermsFragment) this.fragment).getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new ExitAppAction(viewModel, null));
                return;
            case 9:
                DelegatedProperty[] kPropertyArr10 = WithdrawalFragment.delegateProperties;
                RuntimeChecks.checkNotNullParameter("this$0", (WithdrawalFragment) this.fragment);
                ((WithdrawalFragment) this.fragment).getNavController().navigateUp();
                return;
            default:
                DelegatedProperty[] kPropertyArr11 = TaxPermissionFragment.propertyDelegates;
                // Any screenId above 9 lands here and uses requireNavController rather than
                // getNavController.
                RuntimeChecks.checkNotNullParameter("this$0", (TaxPermissionFragment) this.fragment);
                ((TaxPermissionFragment) this.fragment).requireNavController().navigateUp();
                return;
        }
    }
}
