/*
 * Holds the toolbar, conditions list and Register button of the registration layout under a
 * LinearLayout root. bind finds them with Views.require and passes them to the private
 * constructor. The public constructor takes the same views in another order and forwards them, so
 * both paths fill the same fields.
 */
package ru.zalsavel.feature_competition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import ru.zalsavel.core.view.FilledProgressButton;
import taxi.protaxi.R;

/** Binding of layout fragment_competition_registration: the registration conditions list and the Register button. */
public final class FragmentCompetitionRegistrationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recycler;
    public final FilledProgressButton btnCompetitionRegistrationRegister;

    private FragmentCompetitionRegistrationBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recycler, FilledProgressButton btnCompetitionRegistrationRegister) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.btnCompetitionRegistrationRegister = btnCompetitionRegistrationRegister;
    }

    /** The binding of views already looked up (root, Register button, conditions list, toolbar). */
    public FragmentCompetitionRegistrationBinding(LinearLayout rootView, FilledProgressButton btnCompetitionRegistrationRegister,
            RecyclerView recycler, MaterialToolbar toolbar) {
        // Forwards to the private constructor; each position has a distinct type, so a call with
        // the views in the wrong order does not compile.
        this(rootView, toolbar, recycler, btnCompetitionRegistrationRegister);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCompetitionRegistrationBinding bind(View view) {
        // The explicit type arguments give each lookup its type, so this call matches the private
        // constructor's order: toolbar, list, button.
        return new FragmentCompetitionRegistrationBinding((LinearLayout) view,
                Views.<MaterialToolbar>require(view, R.id.tb_competition_registration),
                Views.<RecyclerView>require(view, R.id.rv_competition_registration),
                Views.<FilledProgressButton>require(view, R.id.btn_competition_registration_register));
    }
}
