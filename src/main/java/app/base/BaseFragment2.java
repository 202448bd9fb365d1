package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c7.f6_2;

import kotlin.coroutines.EmptyCoroutineContext;

import app.callbacks.f0_2;

import n7.f_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base fragment whose view is always inflated from the layout id given to the constructor.
 */
public abstract class BaseFragment2 extends f_2 {
    public final int layoutId;

    public BaseFragment2(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract BaseViewModel viewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f6_2.n("inflater", inflater);
        // attachToRoot is false because the fragment framework adds the returned view itself.
        // Attaching here would add it twice.
        return inflater.inflate(this.layoutId, container, false);
    }

    @Override
    public final void F() {
        super.F();
        View view = this.G;
        if (view != null) {
            w6.b_2.T(view);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        f6_2.n("view", view);
        BuildersKt.launch(m6.a_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartedLifecycleCollector(this, null));
    }

    public final f0_2 navController() {
        Fragment fragment = p().findFragmentById(taxi.protaxi.R.id_2.nav_host_fragment);
        // Prefers the controller of nav_host_fragment when it exists. Otherwise it is resolved
        // from this fragment.
        return fragment != null ? ae.j_2.h(fragment) : ae.j_2.h(this);
    }
}
