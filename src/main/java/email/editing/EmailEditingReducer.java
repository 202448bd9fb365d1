/*
 * Holds several small functions in one class and picks the behaviour by an integer branch.
 * Branches 0 to 3 are Orbit reduce blocks that copy the current EmailEditingState with only
 * isLoading changed. Any other branch binds the email-editing fragment's views into an
 * EmailEditingBinding. invoke routes the single argument by branch, so the caller must pass a
 * SimpleContext for the reducers and a Fragment for binding.
 */
package email.editing;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.context.SimpleContext;
import androidx.viewbinding.ViewBindings;

import c7.f6_2;

import kotlin.jvm.functions.Function1;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import corebinding.ContentBinding;

import emailbinding.EmailEditingBinding;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core_views.view.AppTextInputLayout;

import taxi.protaxi.R;

public final class EmailEditingReducer extends Lambda implements Function1 {
    /**
     * Shared reducer instances: branches 0 and 2 set isLoading to true, branches 1 and 3 set it to
     * false, and each one keeps email and emailError unchanged.
     */
    public static final EmailEditingReducer loadingStart;
    public static final EmailEditingReducer loadingStop;
    public static final EmailEditingReducer loadingStartAlt;
    public static final EmailEditingReducer loadingStopAlt;
    // 0-3 reduce the loading flag, any other value binds the fragment's views
    public final int branch;

    static {
        EmailEditingReducer emailEditingReducer0 = new EmailEditingReducer(0);
        loadingStart = emailEditingReducer0;
        EmailEditingReducer emailEditingReducer1 = new EmailEditingReducer(1);
        loadingStop = emailEditingReducer1;
        EmailEditingReducer emailEditingReducer2 = new EmailEditingReducer(2);
        loadingStartAlt = emailEditingReducer2;
        EmailEditingReducer emailEditingReducer3 = new EmailEditingReducer(3);
        loadingStopAlt = emailEditingReducer3;
    }

    public EmailEditingReducer(int i) {
        super(1);
        this.branch = i;
    }

    /**
     * Looks up the children in a fixed order: save button, text field, progress layout, toolbar,
     * then input layout. id always holds the ID of the last lookup, so a missing child is named in
     * the exception.
     */
    private final EmailEditingBinding bindView(Fragment fragment0) {
        f6_2.n("fragment", fragment0);
        View view0 = fragment0.requireView();
        int id = R.id.btn_email_editing_save;
        FilledProgressButton filledProgressButton = (FilledProgressButton)ViewBindings.findChildViewById(view0, id);
        if(filledProgressButton != null) {
            id = R.id.et_email_editing;
            TextInputEditText textInputEditText = (TextInputEditText)ViewBindings.findChildViewById(view0, id);
            if(textInputEditText != null) {
                id = R.id.layout_email_editing_progress;
                View view1 = ViewBindings.findChildViewById(view0, id);
                if(view1 != null) {
                    // The progress layout is wrapped in its own ContentBinding, which gives access
                    // to its root view.
                    ContentBinding contentBinding0 = ContentBinding.bind(view1);
                    id = R.id.tb_email_editing;
                    MaterialToolbar materialToolbar0 = (MaterialToolbar)ViewBindings.findChildViewById(view0, id);
                    if(materialToolbar0 != null) {
                        id = R.id.til_email_editing;
                        AppTextInputLayout appTextInputLayout0 = (AppTextInputLayout)ViewBindings.findChildViewById(view0, id);
                        if(appTextInputLayout0 != null) {
                            // The root view is cast to ConstraintLayout, so a layout with a
                            // different root type fails with ClassCastException here.
                            return new EmailEditingBinding(((ConstraintLayout)view0), filledProgressButton, textInputEditText, contentBinding0, materialToolbar0, appTextInputLayout0);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(id));
    }

    /**
     * Mask 3 keeps the current email and emailError, so only isLoading changes. For example, state
     * (email "a@b", error "", false) through branch 0 becomes ("a@b", "", true). Branches above 3
     * also reach the default case here, but invoke never sends them to this method.
     */
    public final EmailEditingState reduce(SimpleContext simpleContext0) {
        switch(this.branch) {
            case 0: {
                f6_2.n("$this$reduce", simpleContext0);
                return EmailEditingState.copy$default(((EmailEditingState)simpleContext0.state), null, null, true, 3);
            }
            case 1: {
                f6_2.n("$this$reduce", simpleContext0);
                return EmailEditingState.copy$default(((EmailEditingState)simpleContext0.state), null, null, false, 3);
            }
            case 2: {
                f6_2.n("$this$reduce", simpleContext0);
                return EmailEditingState.copy$default(((EmailEditingState)simpleContext0.state), null, null, true, 3);
            }
            default: {
                f6_2.n("$this$reduce", simpleContext0);
                return EmailEditingState.copy$default(((EmailEditingState)simpleContext0.state), null, null, false, 3);
            }
        }
    }

    /**
     * Branches 0 to 3 cast the argument to SimpleContext and every other branch casts it to
     * Fragment, so an argument of the wrong type throws ClassCastException.
     */
    @Override  // functional.LambdaBase
    public Object invoke(Object object0) {
        switch(this.branch) {
            case 0: {
                return this.reduce(((SimpleContext)object0));
            }
            case 1: {
                return this.reduce(((SimpleContext)object0));
            }
            case 2: {
                return this.reduce(((SimpleContext)object0));
            }
            case 3: {
                return this.reduce(((SimpleContext)object0));
            }
            default: {
                return this.bindView(((Fragment)object0));
            }
        }
    }
}
