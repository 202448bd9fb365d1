/*
 * Function1 whose caseIndex selects its job. Indices 0 to 3 are Orbit reduce blocks, kept as
 * shared static instances, that copy NorlaRoState with one field replaced: 0 sets loadingState to
 * LOADING, 1 sets it to LOADED, 2 sets isSigning to true and 3 sets it to false. Any other index
 * binds a fragment's view into an ApplicationDetailsBinding, looking up each required child by id
 * and failing on the first one that is absent.
 */
package app.agreement.signing;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import binding.ApplicationDetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.context.SimpleContext;

import androidx.viewbinding.ViewBindings;

import corebinding.ContentBinding;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core.view.FilledProgressButton;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

public final class NorlaRoBinder extends Lambda implements Function1 {
    public static final NorlaRoBinder LOADING_REDUCER = new NorlaRoBinder(0);
    public static final NorlaRoBinder LOADED_REDUCER = new NorlaRoBinder(1);
    public static final NorlaRoBinder SIGN_ENABLED_REDUCER = new NorlaRoBinder(2);
    public static final NorlaRoBinder RESET_REDUCER = new NorlaRoBinder(3);
    /** The name the signing step gives case 2: signing starts (isSigning true). */
    public static final NorlaRoBinder SIGNING_REDUCER = SIGN_ENABLED_REDUCER;
    /**
     * Fixed at construction, and read by both reduce and invoke to pick a branch.
     */
    public final int caseIndex;

    public NorlaRoBinder(int i) {
        super(1);
        this.caseIndex = i;
    }

    /**
     * Every case copies through copy$default, where a set mask bit keeps the old field. Mask 47 is
     * 1+2+4+8+32, which keeps everything except bit 16 (loadingState), so only the loading state
     * changes.
     */
    public final NorlaRoState reduce(SimpleContext simpleContext) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return NorlaRoState.copy$default((NorlaRoState) simpleContext.state, null, false, false, false, LoadingState.LOADING, null, 47);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return NorlaRoState.copy$default((NorlaRoState) simpleContext.state, null, false, false, false, LoadingState.LOADED, null, 47);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 55 is 1+2+4+16+32, which leaves bit 8 clear, so only isSigning takes the
                // passed value (true here).
                return NorlaRoState.copy$default((NorlaRoState) simpleContext.state, null, false, false, true, null, null, 55);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Case 3, and any larger index that reaches reduce, sets isSigning back to false.
                return NorlaRoState.copy$default((NorlaRoState) simpleContext.state, null, false, false, false, null, null, 55);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        if (i != 0) {
            if (i == 1) {
                return reduce((SimpleContext) obj);
            }
            if (i != 2) {
                if (i != 3) {
                    Fragment fragment = (Fragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    // requireView throws if the fragment has no view yet, so this branch must only
                    // run after the view exists.
                    View view = fragment.requireView();
                    // i2 always holds the id currently being looked up, so the exception below
                    // names the first child that was not found.
                    int i2 = R.id.btn_agreement_signing;
                    FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(view, R.id.btn_agreement_signing);
                    if (filledProgressButton != null) {
                        i2 = R.id.layout_agreement_signing_progress;
                        View findChildView = ViewBindings.findChildViewById(view, R.id.layout_agreement_signing_progress);
                        if (findChildView != null) {
                            // The progress child is wrapped in its own ContentBinding and becomes
                            // one field of the outer binding.
                            ContentBinding bind = ContentBinding.bind(findChildView);
                            i2 = R.id.rv_agreement_signing;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_agreement_signing);
                            if (recyclerView != null) {
                                i2 = R.id.sw_agreement_signing_terms;
                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.sw_agreement_signing_terms);
                                if (switchMaterial != null) {
                                    i2 = R.id.tb_agreement_signing;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_agreement_signing);
                                    if (materialToolbar != null) {
                                        i2 = R.id.tv_agreement_signing_terms;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_agreement_signing_terms);
                                        if (textView != null) {
                                            return new ApplicationDetailsBinding((ConstraintLayout) view, filledProgressButton, bind, recyclerView, switchMaterial, materialToolbar, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any lookup returns null. getResourceName turns the id held in
                    // i2 into a readable name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
                }
                return reduce((SimpleContext) obj);
            }
            return reduce((SimpleContext) obj);
        }
        return reduce((SimpleContext) obj);
    }
}
