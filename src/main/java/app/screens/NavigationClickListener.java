/*
 * Handles back or up clicks for eleven screens with one listener type: screenId picks which
 * fragment class the held fragment is cast to and how that screen leaves. Ten cases call
 * navigateUp on a NavController, found through the fragment's own accessor, the activity's main
 * nav host view or NavHostFragment; case 8 instead posts a back intent to the terms view model.
 */
package app.screens;

import android.view.View;

import androidx.fragment.app.Fragment;

import agreement2.CompanyTermsViewModel;
import agreement2.TermsBackAction;

import app.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import androidx.navigation.Navigation;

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

import androidx.navigation.fragment.NavHostFragment;

import taxi.protaxi.R;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The numbers 0 to 9 each select one screen; any other value is treated as the tax permission
     * screen.
     */
    public final int screenId;
    /**
     * Must be an instance of the class that the chosen case casts to, or onClick throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public NavigationClickListener(int i, Fragment fragment) {
        this.screenId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController navController;
        switch (this.screenId) {
            case 0:
                KProperty[] kPropertyArr = TinEditingFragment.delegatedProperties;
                // Each case first checks that the fragment is not null, so a null fragment fails
                // before any navigation.
                Intrinsics.checkNotNullParameter((TinEditingFragment) this.fragment, "this$0");
                ((TinEditingFragment) this.fragment).getNavController().navigateUp();
                return;
            case 1:
                KProperty[] kPropertyArr2 = ReferralsLinesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((ReferralsLinesFragment) this.fragment, "this$0");
                // Looks up the activity's main nav host container rather than the fragment's own
                // controller, so navigateUp acts on the activity-level graph.
                View findViewById = this.fragment.requireActivity().findViewById(R.id.fragment_main__nav_host_container);
                // Throws if the activity has no view with that id.
                Intrinsics.checkNotNull(findViewById);
                navController = Navigation.findNavController(findViewById);
                // The boolean that navigateUp returns is ignored, so a failed up-navigation goes
                // unnoticed here.
                navController.navigateUp();
                return;
            case 2:
                KProperty[] kPropertyArr3 = ReferralsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((ReferralsFragment) this.fragment, "this$0");
                // With no referrals line value the screen leaves through the activity's nav host;
                // with a line set it goes up through its own controller instead.
                if ((Integer) ((ReferralsFragment) this.fragment).referralsLine.getValue() == null) {
                    View findViewById2 = this.fragment.requireActivity().findViewById(R.id.fragment_main__nav_host_container);
                    Intrinsics.checkNotNull(findViewById2);
                    navController = Navigation.findNavController(findViewById2);
                } else {
                    navController = ((ReferralsFragment) this.fragment).getNavController();
                }
                navController.navigateUp();
                return;
            case 3:
                KProperty[] kPropertyArr4 = ReplenishmentFragment.propertyReferences;
                Intrinsics.checkNotNullParameter((ReplenishmentFragment) this.fragment, "this$0");
                ((ReplenishmentFragment) this.fragment).getNavController().navigateUp();
                return;
            case 4:
                KProperty[] kPropertyArr5 = TalsaRixFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter((TalsaRixFragment) this.fragment, "this$0");
                ((TalsaRixFragment) this.fragment).getNavController().navigateUp();
                return;
            case 5:
                KProperty[] kPropertyArr6 = BankCardTalsaRixFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter((BankCardTalsaRixFragment) this.fragment, "this$0");
                // NavHostFragment.findNavController walks up the fragment hierarchy to the nearest
                // NavController.
                navController = NavHostFragment.findNavController((BankCardTalsaRixFragment) this.fragment);
                navController.navigateUp();
                return;
            case 6:
                KProperty[] kPropertyArr7 = RequisitesFragment.propertyRefs;
                Intrinsics.checkNotNullParameter((RequisitesFragment) this.fragment, "this$0");
                ((RequisitesFragment) this.fragment).getNavController().navigateUp();
                return;
            case 7:
                KProperty[] kPropertyArr8 = SearchFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter((SearchFragment) this.fragment, "this$0");
                ((SearchFragment) this.fragment).getNavController().navigateUp();
                return;
            case 8:
                KProperty[] kPropertyArr9 = CompanyTermsFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter((CompanyTermsFragment) this.fragment, "this$0");
                // The terms screen does not navigate here; it hands the back press to its view
                // model as a TermsBackAction intent.
                CompanyTermsViewModel viewModel = ((CompanyTermsFragment) this.fragment).getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new TermsBackAction(viewModel));
                return;
            case 9:
                KProperty[] kPropertyArr10 = WithdrawalFragment.delegateProperties;
                Intrinsics.checkNotNullParameter((WithdrawalFragment) this.fragment, "this$0");
                ((WithdrawalFragment) this.fragment).getNavController().navigateUp();
                return;
            default:
                KProperty[] kPropertyArr11 = TaxPermissionFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter((TaxPermissionFragment) this.fragment, "this$0");
                ((TaxPermissionFragment) this.fragment).requireNavController().navigateUp();
                return;
        }
    }
}
