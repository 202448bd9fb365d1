/*
 * Callbacks that push FullNameEditingState values onto FullNameEditingFragment's views, one
 * instance per kind, each taking a single argument and returning Unit. Kind 0 expects a
 * LoadingState and shows or hides the progress overlay. The other kinds expect a String and write
 * it into one name field through InputValidator.setText. Each call reads its views from the
 * fragment's getBinding().
 */
package app.fullname;

import android.widget.FrameLayout;

import c7.f6_2;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_profile_impl.fullname.FullNameEditingFragment;

import y.InputValidator;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import viewext.ViewVisibility;

/**
 * Applies state values to the full name editing screen; {@code kind} 0 shows the progress,
 * 1 the first name, 2 the middle name and any other value the last name.
 */
public final class FullNameEditingStateBinder extends Lambda implements Function1 {
    /**
     * Fixed per instance; it selects both the expected argument type and the target view.
     */
    public final int kind;
    public final FullNameEditingFragment fragment;

    /**
     * super(1) declares arity one, matching Function1.
     */
    public FullNameEditingStateBinder(FullNameEditingFragment fullNameEditingFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fullNameEditingFragment;
    }

    /**
     * Reached only from invoke's kinds other than 0; if kind 0 ever got here, it would fall into
     * default and write the last-name field.
     */
    public final void setFieldText(String str) {
        switch (this.kind) {
            case 1:
                f6_2.n("it", str);
                KProperty[] kPropertyArr = FullNameEditingFragment.bindingProperties;
                FullNameEditingFragment fullNameEditingFragment = this.fragment;
                TextInputEditText textInputEditText = fullNameEditingFragment.getBinding().etFullNameEditingFirstname;
                f6_2.l("etFullNameEditingFirstname", textInputEditText);
                InputValidator.setText(textInputEditText, str);
                break;
            case 2:
                f6_2.n("it", str);
                KProperty[] kPropertyArr2 = FullNameEditingFragment.bindingProperties;
                FullNameEditingFragment fullNameEditingFragment2 = this.fragment;
                TextInputEditText textInputEditText2 = fullNameEditingFragment2.getBinding().etFullNameEditingMiddlename;
                f6_2.l("etFullNameEditingMiddlename", textInputEditText2);
                InputValidator.setText(textInputEditText2, str);
                break;
            default:
                f6_2.n("it", str);
                KProperty[] kPropertyArr3 = FullNameEditingFragment.bindingProperties;
                FullNameEditingFragment fullNameEditingFragment3 = this.fragment;
                TextInputEditText textInputEditText3 = fullNameEditingFragment3.getBinding().etFullNameEditingLastname;
                f6_2.l("etFullNameEditingLastname", textInputEditText3);
                InputValidator.setText(textInputEditText3, str);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a LoadingState here and a String for every other kind, or
                // the cast throws ClassCastException.
                LoadingState loadingState = (LoadingState) obj;
                f6_2.n("it", loadingState);
                KProperty[] kPropertyArr = FullNameEditingFragment.bindingProperties;
                FrameLayout frameLayout = this.fragment.getBinding().layoutFullNameEditingProgress.rootView;
                f6_2.l("getRoot(...)", frameLayout);
                // The overlay is visible only for LOADING; NONE, LOADED or any other state hides
                // it.
                ViewVisibility.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                break;
            case 1:
                setFieldText((String) obj);
                break;
            case 2:
                setFieldText((String) obj);
                break;
            default:
                setFieldText((String) obj);
                break;
        }
        // Every kind ends here and returns Unit as the Function1 result.
        return Unit.INSTANCE;
    }
}
