/*
 * Sends state and side effects of the app info screen to the fragment, with one lambda class
 * serving four callbacks chosen by caseId. Case 0 pushes a new item list into the adapter. Case 1
 * maps a LoadingState onto the progress views and the swipe-refresh layout. Case 2 starts a
 * view-model intent that opens a URL, and any other case starts an intent keyed by a numeric id.
 * Every branch returns Unit.
 */
package app.appinfo.ui;

import android.widget.FrameLayout;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_app_info.presentation.AppInfoFragment;

import views.ViewExtensions;

public final class AppInfoFragmentHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. Any value other than 0, 1 or 2 goes to the default branch,
     * which expects a Number argument.
     */
    public final int caseId;
    public final AppInfoFragment fragment;

    public AppInfoFragmentHandler(AppInfoFragment appInfoFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = appInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        AppInfoFragment appInfoFragment2 = this.fragment;
        switch (i) {
            case 0:
                {
                    List items = (List) obj;
                    appInfoFragment2.adapter.setItems(items);
                    return unit;
                }
            case 1:
                {
                    LoadingState loadingState = (LoadingState) obj;
                    KProperty[] propertyRefs = AppInfoFragment.propertyRefs;
                    FrameLayout vgProgress = appInfoFragment2.getBinding().layoutAppInfoProgress.vgProgress;
                    // Each loading state matches at most one indicator: LOADING shows the full
                    // progress view, REFRESHING the swipe spinner, and LIGHT_LOADING the light
                    // overlay. Any other state hides all three.
                    ViewExtensions.setVisible(vgProgress, loadingState == LoadingState.LOADING);
                    appInfoFragment2.getBinding().srlAppInfo.setRefreshing(loadingState == LoadingState.REFRESHING);
                    FrameLayout lightProgress = (FrameLayout) appInfoFragment2.getBinding().layoutAppInfoLightProgress.vgProgress;
                    LoadingState lightLoading = LoadingState.LIGHT_LOADING;
                    ViewExtensions.setVisible(lightProgress, loadingState == lightLoading);
                    // Swipe-to-refresh is disabled only while the light overlay is showing, so a
                    // pull can't start a refresh during it.
                    appInfoFragment2.getBinding().srlAppInfo.setEnabled(loadingState != lightLoading);
                    return unit;
                }
            case 2:
                {
                    String url = (String) obj;
                    SimpleSyntaxExtensionsKt.intent(appInfoFragment2.getViewModel(), new OpenBrowserLambda(url, null));
                    return unit;
                }
            default:
                {
                    // The argument is read as a long id and passed, together with the view model,
                    // to ScopedStorageSuspendLambda inside a new intent.
                    long longValue = ((Number) obj).longValue();
                    AppInfoViewModel viewModel2 = appInfoFragment2.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel2, new ScopedStorageSuspendLambda(longValue, null, viewModel2));
                    return unit;
                }
        }
    }
}
