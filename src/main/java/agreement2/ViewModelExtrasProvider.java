/*
 * Zero-argument lambda that supplies CreationExtras for a view model lookup from a lazily resolved
 * ViewModelStoreOwner. Every kind runs the same lookup: it resolves the Lazy and returns the
 * owner's default creation extras if the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty if not. Kinds 0 to 2 also replace a null result from the owner with Empty.
 * Kinds 3 and above return the owner's value as it comes.
 */
package agreement2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider
extends Lambda
implements Function0 {

    /**
     * Selects a branch in getCreationExtras. invoke forwards to that method for every value, so
     * the kind only matters there.
     */
    public final int kind;
    /**
     * Read through getValue on every call, which initializes the Lazy on first use. The value must
     * be a ViewModelStoreOwner or the cast fails.
     */
    public final Lazy owner;

    public ViewModelExtrasProvider(Lazy lazy, int n) {
        super(0);
        this.kind = n;
        this.owner = lazy;
    }

    // Falls back to empty extras when the owner has no default factory
    public final androidx.lifecycle.viewmodel.CreationExtras getCreationExtras() {
        int n = this.kind;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
        Lazy lazy = this.owner;
        switch (n) {
            case 0: {
                // An owner that is not a HasDefaultViewModelProviderFactory leaves hasFactory null
                // and creationExtras null, so Empty is returned.
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory)value;
                } else {
                    hasFactory = null;
                }
                if (hasFactory != null) {
                    creationExtras = hasFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 1: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory)value;
                } else {
                    hasFactory = null;
                }
                if (hasFactory != null) {
                    creationExtras = hasFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 2: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory)value;
                } else {
                    hasFactory = null;
                }
                if (hasFactory != null) {
                    creationExtras = hasFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazy.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)value;
                }
                // Here no null fallback applies: if the owner's default extras are null, null is
                // returned.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner)lazy.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)value;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls the same method, which switches on kind again.
        switch (this.kind) {
            case 0: {
                return this.getCreationExtras();
            }
            case 1: {
                return this.getCreationExtras();
            }
            case 2: {
                return this.getCreationExtras();
            }
            case 3: {
                return this.getCreationExtras();
            }
            default: {
                return this.getCreationExtras();
            }
        }
    }
}
