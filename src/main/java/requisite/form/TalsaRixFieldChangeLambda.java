/*
 * Two-argument function object for the requisite form fragment, with caseIndex selecting the job.
 * Index 0 handles a fragment result: it reads the BankModel stored under resultKey in the bundle
 * and sends it in a LocationScreenState intent. Index 1 forwards a field id and its new text as a
 * RequisiteInputIntent. Any other index sends a RequisiteInputErrorIntent that carries only the
 * second string.
 */
package requisite.form;

import kotlin.Unit;

import android.os.Bundle;

import c7.f6_2;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.core.domain.entity.BankModel;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TalsaRixFieldChangeLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final TalsaRixFragment fragment;

    public TalsaRixFieldChangeLambda(TalsaRixFragment talsaRixFragment, int i) {
        super(2);
        this.caseIndex = i;
        this.fragment = talsaRixFragment;
    }

    /**
     * invoke calls this only for indexes other than 0, so the default branch serves every index
     * except 0 and 1.
     */
    public final void handleFieldChange(String str, String str2) {
        int i = this.caseIndex;
        TalsaRixFragment fragment = this.fragment;
        switch (i) {
            case 1: {
                f6_2.n("id", str);
                f6_2.n("text", str2);
                RequisiteViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new RequisiteInputIntent(str, viewModel, str2, null));
                return;
            }
            default: {
                // The first string is passed to f6_2.n but is not given to the intent.
                f6_2.n("<anonymous parameter 0>", str);
                f6_2.n("value", str2);
                RequisiteViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new RequisiteInputErrorIntent(viewModel, str2, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                // The arguments are cast without checks, so a wrong type throws ClassCastException
                // before the view model is touched.
                Bundle bundle = (Bundle) obj2;
                f6_2.n("<anonymous parameter 0>", str);
                f6_2.n("bundle", bundle);
                RequisiteViewModel viewModel = this.fragment.getViewModel();
                BankModel bankModel = (BankModel) b0.f_2.H(bundle, "resultKey", BankModel.class);
                if (bankModel != null) {
                    SimpleSyntaxExtensionsKt.intent(viewModel, new LocationScreenState(viewModel, bankModel, null));
                    return unit;
                }
                // Reached when the bundle holds no BankModel under resultKey.
                throw new IllegalStateException("selected bank must exist".toString());
            case 1:
                handleFieldChange((String) obj, (String) obj2);
                return unit;
            default:
                handleFieldChange((String) obj, (String) obj2);
                return unit;
        }
    }
}
