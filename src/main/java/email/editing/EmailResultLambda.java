/*
 * Applies one state field to the email-editing fragment's views, picked by branch. Branch 0 writes
 * the email into the text field. Branch 1 sets or clears the input layout's error. Any other
 * branch shows or hides the progress overlay. invoke casts the argument by branch, and render
 * handles the two string cases through the fragment's binding.
 */
package email.editing;

import android.widget.FrameLayout;

import c7.f6_2;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.zalsavel.feature_profile_impl.email.EmailEditingFragment;

import textinput.InputValidator;

import viewext.ViewExtensions;

public final class EmailResultLambda extends Lambda implements Function1 {
    // 0: show email text, 1: show or clear the error, other: toggle the progress overlay
    public final int branch;
    public final EmailEditingFragment fragment;

    public EmailResultLambda(EmailEditingFragment emailEditingFragment, int i) {
        super(1);
        this.branch = i;
        this.fragment = emailEditingFragment;
    }

    /**
     * Branch 0 writes the text; every other branch treats the string as an error message.
     */
    public final void render(String str) {
        EmailEditingFragment emailEditingFragment = this.fragment;
        switch (this.branch) {
            case 0:
                f6_2.n("it", str);
                KProperty[] kPropertyArr = EmailEditingFragment.bindingProperties;
                TextInputEditText textInputEditText = emailEditingFragment.getBinding().etEmailEditing;
                f6_2.l("etEmailEditing", textInputEditText);
                InputValidator.setText(textInputEditText, str);
                return;
            default:
                f6_2.n("error", str);
                // An empty string clears the error rather than setting a blank message. For
                // example, "" removes the error and "Invalid" shows it.
                if (str.length() > 0) {
                    KProperty[] kPropertyArr2 = EmailEditingFragment.bindingProperties;
                    emailEditingFragment.getBinding().tilEmailEditing.setError(str);
                } else {
                    KProperty[] kPropertyArr3 = EmailEditingFragment.bindingProperties;
                    emailEditingFragment.getBinding().tilEmailEditing.clearError();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EmailEditingFragment emailEditingFragment = this.fragment;
        // Branches 0 and 1 expect a String and all other branches expect a Boolean, or the cast
        // throws ClassCastException.
        switch (this.branch) {
            case 0:
                render((String) obj);
                return unit;
            case 1:
                render((String) obj);
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = EmailEditingFragment.bindingProperties;
                FrameLayout frameLayout = emailEditingFragment.getBinding().layoutEmailEditingProgress.root;
                f6_2.l("getRoot(...)", frameLayout);
                // true shows the progress overlay's root FrameLayout and false hides it.
                ViewExtensions.setVisible(frameLayout, booleanValue);
                return unit;
        }
    }
}
