/*
 * Function-reference class that serves ten callbacks chosen by a type code; each callback either
 * forwards a state to a ModelNode or handles a side effect on a fragment. The constructor hands
 * FunctionReferenceImpl the receiver, plus the class, method name and signature that match the
 * code. invoke switches on the same code, casts the receiver and the first argument to match, and
 * returns Unit on every path. Side-effect branches turn effects into NavController navigation,
 * fragment results, dialogs or a browser launch. The second argument is cast to a continuation and
 * not used further.
 */
package obrario;

import android.net.Uri;
import android.os.Bundle;

import app.binding.ModelNode;

import browser.BrowserLauncher;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.core.os.BundleKt;

import androidx.navigation.NavController;

import agreement2.CompanyTermsDialogClickListener;

import kotlin.Pair;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialoglisteners.DialogButtonListener;

import fragmentresult.FragmentResults;

import kotlin.Unit;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuItem;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_requisites_impl.presentation.obrario.ObraRioFragment;
import ru.zalsavel.feature_splash.splash.presentation.SplashFragment;
import ru.zalsavel.feature_terms_impl.terms.presentation.auth.TelriVelFragment;
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import app.search.SearchFragment;
import app.search.SearchState;

import splash.AuthRequired;
import splash.PinCreateRequired;
import splash.PinInputRequired;
import splash.SplashEffect;

import taxi.protaxi.R;

import withdrawal2.NavigatedBack;
import withdrawal2.NavigatedToInfoMessage;
import withdrawal2.NavigatedToObraRio;
import withdrawal2.NavigatedToWithdrawalCondition;
import withdrawal2.WithdrawalNavigation;

import app.flow.WithdrawalConditionViewState;

public final class ObraRioSideEffectHandler extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the callback. Codes 0 to 8 have their own cases; 9 and any other value reach the
     * default case, which casts the receiver to ModelNode.
     */
    public final int type;

    /**
     * The receiver passed as obj must be an instance of the class chosen for i10; otherwise the
     * cast in invoke fails with ClassCastException on the first call.
     */
    public ObraRioSideEffectHandler(int i10, Object obj) {
        // Types 1, 4, 6 and 9 target ModelNode.invoke. Types 2, 3, 5, 7 and 8 target the named
        // fragment's handleSideEffect. Type 0 targets ObraRioFragment.
        super(2, obj, (i10 == 1 || i10 == 4 || i10 == 6 || i10 == 9) ? ModelNode.class : i10 == 2 ? SearchFragment.class : i10 == 3 ? SplashFragment.class : i10 == 5 ? TelriVelFragment.class : i10 == 7 ? CompanyTermsFragment.class : i10 == 8 ? WithdrawalFragment.class : ObraRioFragment.class, (i10 == 1 || i10 == 4 || i10 == 6 || i10 == 9) ? "invoke" : "handleSideEffect", (i10 == 1 || i10 == 4 || i10 == 6 || i10 == 9) ? "invoke(Ljava/lang/Object;)V" : i10 == 2 ? "handleSideEffect(Lru/zalsavel/feature_search/search/presentation/SearchEffect;)V" : i10 == 3 ? "handleSideEffect(Lru/zalsavel/feature_splash/splash/presentation/mvi/SplashEffect;)V" : i10 == 5 ? "handleSideEffect(Lru/zalsavel/feature_terms_impl/terms/presentation/auth/TelriVelEffect;)V" : i10 == 7 ? "handleSideEffect(Lru/zalsavel/feature_terms_impl/terms/presentation/company/CompanyTermsEffect;)V" : i10 == 8 ? "handleSideEffect(Lru/zalsavel/feature_withdrawal_impl/presentation/withdrawal/WithdrawalEffect;)V" : "handleSideEffect(Lru/zalsavel/feature_requisites_impl/presentation/obrario/ObraRioEffect;)V", 4);
        this.type = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // ObraRioFragment effects are matched by instanceof. An effect of any other type falls
            // through all branches and only returns Unit.
            case 0:
                ObraRioEffect obraRioEffect = (ObraRioEffect) obj;
                Continuation continuation = (Continuation) obj2;
                ObraRioFragment obraRioFragment = (ObraRioFragment) this.receiver;
                obraRioFragment.getClass();
                if (obraRioEffect instanceof RequisiteIdSelected) {
                    // The popup is popped before the result is delivered. If the requestKey
                    // argument is missing, IllegalArgumentException is thrown after the pop has
                    // already happened, and no result is set.
                    obraRioFragment.getNavController().popBackStack();
                    String string = obraRioFragment.requireArguments().getString("requestKey");
                    if (string != null) {
                        Bundle dd = BundleKt.bundleOf(new Pair("REQUISITE_ID_RESULT_KEY", ((RequisiteIdSelected) obraRioEffect).id));
                        FragmentResults.setFragmentResult(dd, obraRioFragment, string);
                    } else {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                } else {
                    if (obraRioEffect instanceof TalsaRixRequested) {
                        NavController navController2 = obraRioFragment.getNavController();
                        Pair[] attachmentArr = new Pair[2];
                        // Here requestKey is forwarded even when it is null, unlike the
                        // RequisiteIdSelected branch, which requires it.
                        attachmentArr[0] = new Pair("requestKey", obraRioFragment.requireArguments().getString("requestKey"));
                        attachmentArr[1] = new Pair("requisiteType", ((TalsaRixRequested) obraRioEffect).requisiteType);
                        navController2.navigate(R.id.action_obraRioFragment_to_requisite_creation_graph, BundleKt.bundleOf(attachmentArr));
                    } else if (obraRioEffect instanceof ShowBottomMenu) {
                        NavController navController3 = obraRioFragment.getNavController();
                        Pair[] attachmentArr2 = new Pair[4];
                        // The menu is opened with a fixed request key rather than the fragment's
                        // own key. The requestId travels with it, and
                        // MenuRequisiteTypeSelectedCollector acts only when that id equals
                        // "MENU_REQUISITE_TYPE_REQUEST_ID".
                        attachmentArr2[0] = new Pair("requestKey", "REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY");
                        ShowBottomMenu showBottomMenu = (ShowBottomMenu) obraRioEffect;
                        attachmentArr2[1] = new Pair("requestId", showBottomMenu.requestId);
                        attachmentArr2[2] = new Pair("title", showBottomMenu.title);
                        // The item collection is copied into a typed array for the bundle. For
                        // example, a list of three items becomes a three-element BottomMenuItem
                        // array, and an empty list becomes an empty array.
                        Object[] array = ((Collection) showBottomMenu.items).toArray(new BottomMenuItem[0]);
                        attachmentArr2[3] = new Pair("menu", array);
                        navController3.navigate(R.id.action_obraRioFragment_to_bottomMenuDialog, BundleKt.bundleOf(attachmentArr2));
                    } else if (obraRioEffect instanceof ShowInfoDialog) {
                        // The dialog shows the effect's title and message with a single close
                        // button, and nothing is sent back to the view model.
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(obraRioFragment.requireContext(), 0);
                        ShowInfoDialog showInfoDialog = (ShowInfoDialog) obraRioEffect;
                        dialogBuilder.setTitle(showInfoDialog.title);
                        dialogBuilder.setMessage(showInfoDialog.message);
                        dialogBuilder.setPositiveButton(R.string.core_close, new DialogButtonListener(10));
                        dialogBuilder.show();
                    } else if (obraRioEffect instanceof ShowBankCardCreation) {
                        NavController navController4 = obraRioFragment.getNavController();
                        Pair[] attachmentArr3 = new Pair[3];
                        // The caller's requestKey, which may be null, is forwarded together with
                        // the card-creation flags so the card screen can report under the same
                        // key.
                        attachmentArr3[0] = new Pair("requestKey", obraRioFragment.requireArguments().getString("requestKey"));
                        attachmentArr3[1] = new Pair("isFirstRequisite", ((ShowBankCardCreation) obraRioEffect).isFirstRequisite);
                        attachmentArr3[2] = new Pair("widgetUrl", ((ShowBankCardCreation) obraRioEffect).widgetUrl);
                        navController4.navigate(R.id.action_obraRioFragment_to_bankCardTalsaRixFragment, BundleKt.bundleOf(attachmentArr3));
                    }
                }
                return unit;
            case 1:
                ((ModelNode) this.receiver).update((SearchState) obj);
                return unit;
            case 2:
                app.search.NavigatedBackWithResult navigatedBackWithResult = (app.search.NavigatedBackWithResult) obj;
                Continuation continuation2 = (Continuation) obj2;
                SearchFragment searchFragment = (SearchFragment) this.receiver;
                searchFragment.getClass();
                // This check fails only for a null effect. Unlike case 0, the result is set before
                // the pop, and it uses the key returned by getRequestKey.
                if (navigatedBackWithResult instanceof app.search.NavigatedBackWithResult) {
                    String requestKey = searchFragment.getRequestKey();
                    Bundle dd2 = BundleKt.bundleOf(new Pair("resultKey", navigatedBackWithResult.searchResultModel));
                    FragmentResults.setFragmentResult(dd2, searchFragment, requestKey);
                    searchFragment.getNavController().popBackStack();
                }
                return unit;
            case 3:
                SplashEffect splashEffect = (SplashEffect) obj;
                Continuation continuation3 = (Continuation) obj2;
                SplashFragment splashFragment = (SplashFragment) this.receiver;
                splashFragment.getClass();
                // A SplashEffect that is not one of these three types causes no navigation.
                if (splashEffect instanceof PinInputRequired) {
                    splashFragment.getNavController().navigate(R.id.action_splashFragment_to_pinInputFragment);
                } else if (splashEffect instanceof PinCreateRequired) {
                    splashFragment.getNavController().navigate(R.id.action_splashFragment_to_pinCreateFragment);
                } else if (splashEffect instanceof AuthRequired) {
                    splashFragment.getNavController().navigate(R.id.action_splashFragment_to_authFragment);
                }
                return unit;
            case 4:
                ((ModelNode) this.receiver).update((app.telrivel.TelriVelState) obj);
                return unit;
            case 5:
                app.telrivel.NavigatedToBrowser navigatedToBrowser = (app.telrivel.NavigatedToBrowser) obj;
                Continuation continuation4 = (Continuation) obj2;
                TelriVelFragment telriVelFragment = (TelriVelFragment) this.receiver;
                telriVelFragment.getClass();
                if (navigatedToBrowser instanceof app.telrivel.NavigatedToBrowser) {
                    // The URL string is parsed into a Uri and opened with the fragment's context;
                    // no back-stack change happens here.
                    BrowserLauncher.openBrowser(telriVelFragment.requireContext(), Uri.parse(navigatedToBrowser.url));
                }
                return unit;
            case 6:
                ((ModelNode) this.receiver).update((agreement2.CompanyTermsState) obj);
                return unit;
            case 7:
                agreement2.NavigationCommand companyTermsEffect = (agreement2.NavigationCommand) obj;
                Continuation continuation5 = (Continuation) obj2;
                CompanyTermsFragment companyTermsFragment = (CompanyTermsFragment) this.receiver;
                companyTermsFragment.getClass();
                if (companyTermsEffect instanceof agreement2.NavigatedBackWithResult) {
                    String string2 = companyTermsFragment.requireArguments().getString("requestKey");
                    // The company result is sent only when a requestKey argument exists, while the
                    // pop on the next step always happens, so a missing key quietly drops the
                    // result.
                    if (string2 != null) {
                        Bundle dd3 = BundleKt.bundleOf(new Pair("companyResult", ((agreement2.NavigatedBackWithResult) companyTermsEffect).company));
                        FragmentResults.setFragmentResult(dd3, companyTermsFragment, string2);
                    }
                    companyTermsFragment.getNavController().popBackStack();
                } else if (companyTermsEffect instanceof agreement2.NavigatedBack) {
                    companyTermsFragment.getNavController().popBackStack();
                } else if (companyTermsEffect instanceof agreement2.NavigatedToAuth) {
                    companyTermsFragment.getNavController().navigate(R.id.action_companyTermsFragment_to_authFragment);
                } else if (companyTermsEffect instanceof agreement2.NavigatedToLogout) {
                    StringResource stringResource = ((agreement2.NavigatedToLogout) companyTermsEffect).title;
                    MaterialAlertDialogBuilder dialogBuilder2 = new MaterialAlertDialogBuilder(companyTermsFragment.requireContext(), 0);
                    // The title is a StringResource resolved against the context. The confirm and
                    // cancel listeners differ only in the code they pass (0 and 1).
                    dialogBuilder2.setTitle(StringResourceKt.resolveString(companyTermsFragment.requireContext(), stringResource));
                    dialogBuilder2.setMessage(R.string.company_terms_logout_desc);
                    dialogBuilder2.setPositiveButton(R.string.company_terms_logout_confirm, new CompanyTermsDialogClickListener(companyTermsFragment, 0));
                    dialogBuilder2.setNegativeButton(R.string.company_terms_logout_cancel, new CompanyTermsDialogClickListener(companyTermsFragment, 1));
                    dialogBuilder2.show();
                } else if (companyTermsEffect instanceof agreement2.NavigatedToNorlaRo) {
                    // The fragment's requestKey field, not the argument, is forwarded together
                    // with the effect's company, agreement and input.
                    companyTermsFragment.getNavController().navigate(R.id.action_companyTermsFragment_to_norlaRoFragment, BundleKt.bundleOf(new Pair("requestKey", companyTermsFragment.requestKey), new Pair("company", ((agreement2.NavigatedToNorlaRo) companyTermsEffect).company), new Pair("agreement", ((agreement2.NavigatedToNorlaRo) companyTermsEffect).agreement), new Pair("norlaRoInput", ((agreement2.NavigatedToNorlaRo) companyTermsEffect).norlaRoInput)));
                }
                return unit;
            case 8:
                WithdrawalNavigation withdrawalNavigation = (WithdrawalNavigation) obj;
                Continuation continuation6 = (Continuation) obj2;
                WithdrawalFragment withdrawalFragment = (WithdrawalFragment) this.receiver;
                withdrawalFragment.getClass();
                if (withdrawalNavigation instanceof NavigatedToWithdrawalCondition) {
                    withdrawalFragment.getNavController().navigate(R.id.action_withdrawalFragment_to_withdrawalConditionFragment, BundleKt.bundleOf(new Pair("withdrawalCondition", ((NavigatedToWithdrawalCondition) withdrawalNavigation).withdrawalCondition)));
                } else if (withdrawalNavigation instanceof NavigatedToInfoMessage) {
                    // The info-message and requisites destinations are opened with fixed request
                    // keys instead of this fragment's own key.
                    withdrawalFragment.getNavController().navigate(R.id.action_withdrawalFragment_to_info_graph, BundleKt.bundleOf(new Pair("requestKey", "WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY"), new Pair("infoMessage", ((NavigatedToInfoMessage) withdrawalNavigation).infoMessage)));
                } else if (withdrawalNavigation instanceof NavigatedToObraRio) {
                    withdrawalFragment.getNavController().navigate(R.id.action_withdrawalFragment_to_requisites_graph, BundleKt.bundleOf(new Pair("requestKey", "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY")));
                } else if (withdrawalNavigation instanceof NavigatedBack) {
                    // Going back sends an empty bundle as the result only when a requestKey
                    // argument exists; the pop happens either way.
                    String string3 = withdrawalFragment.requireArguments().getString("requestKey");
                    if (string3 != null) {
                        Bundle bundle = Bundle.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                        FragmentResults.setFragmentResult(bundle, withdrawalFragment, string3);
                    }
                    withdrawalFragment.getNavController().popBackStack();
                }
                return unit;
            default:
                ((ModelNode) this.receiver).update((WithdrawalConditionViewState) obj);
                return unit;
        }
    }
}
