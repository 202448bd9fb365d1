package app.base;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.v1_2;

import app.replenishment.ReplenishmentViewModel;

import c7.f6_2;

import nd.e_2;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements e_2 {

    public final Function0 factoryProducer;
    public final v1_2 owner;
    public final Class viewModelClass;
    public n1_2 viewModel;

    /**
     * viewModelClass is fixed to ReplenishmentViewModel. Only the owner and the factory vary.
     */
    public ViewModelLazy(v1_2 owner, Function0 callback) {
        f6_2.n("owner", owner);
        f6_2.n("factoryProducer", callback);
        this.owner = owner;
        this.viewModelClass = ReplenishmentViewModel.class;
        this.factoryProducer = callback;
    }

    // Creates the view model on first access and caches it
    @Override
    public final Object getValue() {
        n1_2 n1_2Var = this.viewModel;
        if (n1_2Var == null) {
            // factoryProducer is invoked only when nothing is cached yet.
            r1_2 r1_2Var = (r1_2) this.factoryProducer.invoke();
            v1_2 v1_2Var = this.owner;
            n1_2Var = new androidx.appcompat.app.c_2(v1_2Var, r1_2Var).m(this.viewModelClass);
            this.viewModel = n1_2Var;
        }
        return n1_2Var;
    }
}
