package androidx.appcompat.app;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Lifecycle's ViewModelProvider under the obfuscated name the compiled build gave it (no AppCompat code):
 * new c_2(owner) or new c_2(owner, factory), m(cls) = get(cls). c is the default creation extras the owner gives
 * each view model it creates (app.task.TaskRunnable kind 5 reads it).
 */
public final class c_2 extends ViewModelProvider {
    public final CreationExtras c;

    /** With the owner's default factory, or the no-argument one when it has none. */
    public c_2(ViewModelStoreOwner owner) {
        this(owner, owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory());
    }

    public c_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this(owner.getViewModelStore(), factory, owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE);
    }

    private c_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
        this.c = extras;
    }

    /** The owner's view model of the class, created on first use. */
    @SuppressWarnings("unchecked")
    public ViewModel m(Class cls) {
        return get(cls);
    }
}
