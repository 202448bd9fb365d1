/*
 * A single Function1 class with two roles, picked by kind. The four shared instances are Orbit
 * reduce blocks that copy the current FullNameEditingState with a new loading state and unchanged
 * names. Any other kind takes a Fragment, looks up each required child of its view by id and wraps
 * them in a FullNameEditingBinding, throwing if one is absent.
 */
package app.fullname;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import c7.f6_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core_views.view.AppTextInputLayout;

import rk.ContentBinding;

import taxi.protaxi.R;

import yv.FullNameEditingBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

/**
 * Kinds 0 to 3 reduce the loading state; any other kind binds the fragment's view.
 */
public final class FullNameEditingViewBinder extends Lambda implements Function1 {
    /**
     * LOADING_START and LOADING_RETRY both produce LOADING, and LOADED_RESULT and LOADED_RETRY
     * both produce LOADED; the resulting state does not differ within either pair.
     */
    public static final FullNameEditingViewBinder LOADING_START = new FullNameEditingViewBinder(0);
    public static final FullNameEditingViewBinder LOADED_RESULT = new FullNameEditingViewBinder(1);
    public static final FullNameEditingViewBinder LOADING_RETRY = new FullNameEditingViewBinder(2);
    public static final FullNameEditingViewBinder LOADED_RETRY = new FullNameEditingViewBinder(3);
    public final int kind;

    /**
     * A binding instance needs a kind outside 0 to 3, because those four values are taken by the
     * reducers.
     */
    public FullNameEditingViewBinder(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Reads the container's current state and returns a copy; mask 14 keeps firstName, lastName
     * and middleName, so only loadingState changes. Example: state (LOADED, "A", "B", "C") under
     * kind 0 becomes (LOADING, "A", "B", "C").
     */
    public final FullNameEditingState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                f6_2.n("$this$reduce", simpleContext);
                return FullNameEditingState.copy((FullNameEditingState) simpleContext.getState(), LoadingState.LOADING, null, null, null, 14);
            case 1:
                f6_2.n("$this$reduce", simpleContext);
                return FullNameEditingState.copy((FullNameEditingState) simpleContext.getState(), LoadingState.LOADED, null, null, null, 14);
            case 2:
                f6_2.n("$this$reduce", simpleContext);
                return FullNameEditingState.copy((FullNameEditingState) simpleContext.getState(), LoadingState.LOADING, null, null, null, 14);
            // Kind 3 and any higher kind land here, but invoke routes only kinds 0 to 3 to reduce.
            default:
                f6_2.n("$this$reduce", simpleContext);
                return FullNameEditingState.copy((FullNameEditingState) simpleContext.getState(), LoadingState.LOADED, null, null, null, 14);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // For kinds 0 to 3 the argument must be a SimpleContext, and for the others a Fragment, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                // requireView throws IllegalStateException when the fragment has no view yet, so
                // binding has to wait until the view exists.
                View view = fragment.requireView();
                // i always holds the id of the view being looked up, so when a lookup returns null
                // the failure message names exactly that view.
                int i = R.id.btn_full_name_editing_save;
                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(view, R.id.btn_full_name_editing_save);
                if (filledProgressButton != null) {
                    i = R.id.et_full_name_editing_firstname;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_firstname);
                    if (textInputEditText != null) {
                        i = R.id.et_full_name_editing_lastname;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_lastname);
                        if (textInputEditText2 != null) {
                            i = R.id.et_full_name_editing_middlename;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_middlename);
                            if (textInputEditText3 != null) {
                                i = R.id.guide_full_name_editing_left;
                                // The two guidelines and the content LinearLayout are only checked
                                // for presence and are not passed to the binding.
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_full_name_editing_left) != null) {
                                    i = R.id.guide_full_name_editing_right;
                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_full_name_editing_right) != null) {
                                        i = R.id.layout_full_name_editing_progress;
                                        View findChildView = ViewBindings.findChildViewById(view, R.id.layout_full_name_editing_progress);
                                        if (findChildView != null) {
                                            // The progress child is wrapped in its own
                                            // ContentBinding instead of being stored as a plain
                                            // view.
                                            ContentBinding bind = ContentBinding.bind(findChildView);
                                            i = R.id.ll_full_name_editing_content;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_full_name_editing_content) != null) {
                                                i = R.id.tb_full_name_editing;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_full_name_editing);
                                                if (materialToolbar != null) {
                                                    i = R.id.til_full_name_editing_firstname;
                                                    AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_firstname);
                                                    if (appTextInputLayout != null) {
                                                        i = R.id.til_full_name_editing_lastname;
                                                        AppTextInputLayout appTextInputLayout2 = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_lastname);
                                                        if (appTextInputLayout2 != null) {
                                                            i = R.id.til_full_name_editing_middlename;
                                                            AppTextInputLayout appTextInputLayout3 = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_middlename);
                                                            if (appTextInputLayout3 != null) {
                                                                // The root view is cast to ConstraintLayout, so a
                                                                // root of another type throws ClassCastException.
                                                                return new FullNameEditingBinding((ConstraintLayout) view, filledProgressButton, textInputEditText, textInputEditText2, textInputEditText3, bind, materialToolbar, appTextInputLayout, appTextInputLayout2, appTextInputLayout3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first missing view. For example, if the last-name field is
                // absent, i is R.id.et_full_name_editing_lastname and the message ends with that
                // id's resource name.
                String resourceName = view.getResources().getResourceName(i);
                // The chain stops at the first failed lookup, so only one missing id is reported
                // even when several views are absent.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
