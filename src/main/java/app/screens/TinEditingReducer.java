/*
 * One Function1 type serves two jobs, chosen by variant. Variants 0 to 3 are reducers that copy
 * the current TinEditingState with a new loading state while keeping its tin: 0 and 2 set LOADING,
 * 1 and 3 set LOADED, whatever the field names of the shared instances suggest. Any other variant
 * takes a Fragment and builds a TinEditingBinding by looking up each required child view, failing
 * with the id of the first one that is absent.
 */
package app.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import commonbindings.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core_views.view.AppTextInputLayout;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

import tinbindings.TinEditingBinding;

import viewlookup.ViewLookup;

public final class TinEditingReducer extends Lambda implements Function1 {
    /**
     * The four shared instances cover only the reducer variants; the binding branch needs an
     * instance created with a variant of 4 or more.
     */
    public static final TinEditingReducer loadedBinder = new TinEditingReducer(3);
    public static final TinEditingReducer loadedStateReducer = new TinEditingReducer(1);
    public static final TinEditingReducer loadingBinder = new TinEditingReducer(2);
    public static final TinEditingReducer loadingStateReducer = new TinEditingReducer(0);
    public final int variant;

    public TinEditingReducer(int i) {
        super(1);
        this.variant = i;
    }

    /**
     * Expects simpleContext.state to hold a TinEditingState, or the cast throws.
     */
    public final TinEditingState reduce(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 2 keeps the old tin: from state (NONE, "12") this returns (LOADING, "12").
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADING, null, 2);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADED, null, 2);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADING, null, 2);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADED, null, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 3 take a SimpleContext and return the new state; every other variant takes
        // a Fragment and returns a binding.
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default: {
                // Binds the fragment's view; the last looked-up id is reported if a view is missing.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so this branch works only
                // after the view exists.
                View view = fragment.requireView();
                // Example: if the save button and input exist but the left guideline does not,
                // missingId holds guide_tin_editing_left when the chain falls through.
                int missingId = R.id.btn_tin_editing_save;
                FilledProgressButton button = (FilledProgressButton) ViewLookup.findChildViewById(view, R.id.btn_tin_editing_save);
                if (button != null) {
                    missingId = R.id.et_tin_editing_Input;
                    TextInputEditText text = (TextInputEditText) ViewLookup.findChildViewById(view, R.id.et_tin_editing_Input);
                    if (text != null) {
                        missingId = R.id.guide_tin_editing_left;
                        // The guidelines and the content LinearLayout are only checked for
                        // presence; the binding does not keep them.
                        if ((Guideline) ViewLookup.findChildViewById(view, R.id.guide_tin_editing_left) != null) {
                            missingId = R.id.guide_tin_editing_right;
                            if ((Guideline) ViewLookup.findChildViewById(view, R.id.guide_tin_editing_right) != null) {
                                missingId = R.id.layout_tin_editing_progress;
                                View progressView = ViewLookup.findChildViewById(view, R.id.layout_tin_editing_progress);
                                if (progressView != null) {
                                    // The progress layout gets its own ContentBinding, which the
                                    // renderer later reaches as progressBinding.
                                    ContentBinding progress = ContentBinding.bind(progressView);
                                    missingId = R.id.ll_tin_editing_content;
                                    if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.ll_tin_editing_content) != null) {
                                        missingId = R.id.tb_tin_editing;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChildViewById(view,
                                                R.id.tb_tin_editing);
                                        if (toolbar != null) {
                                            missingId = R.id.til_tin_editing;
                                            AppTextInputLayout layout = (AppTextInputLayout) ViewLookup.findChildViewById(view,
                                                    R.id.til_tin_editing);
                                            if (layout != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's root must be one.
                                                return new TinEditingBinding((ConstraintLayout) view, button, text, progress,
                                                        toolbar, layout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the stored id
                // into its full resource name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
