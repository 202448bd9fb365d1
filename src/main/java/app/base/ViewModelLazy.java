/*
 * Lazy handle to the ReplenishmentViewModel scoped to a ViewModelStoreOwner. The first getValue
 * asks factoryProducer for a factory and fetches the model from a ViewModelProvider; later calls
 * return the cached instance.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.replenishment.ReplenishmentViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements Lazy {

    public final Function0 factoryProducer;
    public final ViewModelStoreOwner owner;
    public final Class viewModelClass;
    public ViewModel viewModel;

    public ViewModelLazy(ViewModelStoreOwner owner, Function0 callback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(callback, "factoryProducer");
        this.owner = owner;
        this.viewModelClass = ReplenishmentViewModel.class;
        this.factoryProducer = callback;
    }

    // Creates the view model on first access and caches it
    @Override
    public final Object getValue() {
        ViewModel n1_2Var = this.viewModel;
        if (n1_2Var == null) {
            // The factory is produced only when nothing is cached. ViewModelProvider still returns
            // a model already stored in the owner, so the factory's create runs only for the
            // owner's first request.
            ViewModelProvider.Factory r1_2Var = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            ViewModelStoreOwner v1_2Var = this.owner;
            n1_2Var = new ViewModelProvider(v1_2Var, r1_2Var).get(this.viewModelClass);
            this.viewModel = n1_2Var;
        }
        return n1_2Var;
    }

    @Override
    public final boolean isInitialized() {
        // True only after getValue has run at least once on this instance.
        return this.viewModel != null;
    }
}
