/*
 * Forwards two-argument field callbacks from the agreement fragment to its view model as Orbit
 * intents. One class serves three callbacks, picked by caseIndex at construction: 0 sends both the
 * code and the value as a PassportNumberSuspend intent, 1 sends only the value as
 * PassportSeriesSuspend, and any other index reads the second argument as a number and sends it as
 * PassportIssueDateSuspend. The view model is fetched from the fragment on each call rather than
 * held.
 */
package app.agreement.signing;

import norlaro.NorlaRoViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class AgreementFieldListener extends Lambda implements Function2 {
    public final int caseIndex;
    public final NorlaRoFragment fragment;

    public AgreementFieldListener(NorlaRoFragment norlaRoFragment, int i) {
        super(2);
        this.caseIndex = i;
        this.fragment = norlaRoFragment;
    }

    /**
     * Reached only from invoke with index 0 or 1. The switch sends 0 to the number intent, and
     * every other value, in practice 1, to the series intent.
     */
    public final void onFieldChanged(String str, String str2) {
        int i = this.caseIndex;
        NorlaRoFragment norlaRoFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "code");
                Intrinsics.checkNotNullParameter(str2, "value");
                NorlaRoViewModel viewModel = norlaRoFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new PassportNumberSuspend(str, viewModel, str2, null));
                return;
            default:
                // The first argument must be non-null, but the series intent does not use it.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(str2, "value");
                NorlaRoViewModel viewModel2 = norlaRoFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel2, new PassportSeriesSuspend(viewModel2, str2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        NorlaRoFragment norlaRoFragment = this.fragment;
        switch (i) {
            case 0:
                onFieldChanged((String) obj, (String) obj2);
                break;
            case 1:
                onFieldChanged((String) obj, (String) obj2);
                break;
            default:
                String str = (String) obj;
                // Any Number is converted with longValue, so an Integer 5 arrives as 5L.
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                NorlaRoViewModel viewModel = norlaRoFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new PassportIssueDateSuspend(viewModel, longValue, null));
                break;
        }
        // The callback has no result, so every branch returns Unit.
        return Unit.INSTANCE;
    }
}
