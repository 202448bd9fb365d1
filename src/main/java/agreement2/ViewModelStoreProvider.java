/*
 * Zero-argument lambda that returns the ViewModelStore of a lazily resolved ViewModelStoreOwner.
 * Every kind resolves the Lazy and reads the owner's store. Kinds 0 to 2 pass the store to f6_2.l
 * with the label owner.viewModelStore before returning it, and kinds 3 and above return it
 * directly.
 */
package agreement2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import c7.f6_2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider
extends Lambda
implements Function0 {

    public final int kind;
    /**
     * Read through getValue on each call, so the owner is created on first use. A value that is
     * not a ViewModelStoreOwner fails the cast.
     */
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy, int n) {
        super(0);
        this.kind = n;
        this.owner = lazy;
    }

    public final ViewModelStore getViewModelStore() {
        int n = this.kind;
        Lazy lazy = this.owner;
        switch (n) {
            case 0: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner)lazy.getValue()).getViewModelStore();
                f6_2.l("owner.viewModelStore", viewModelStore);
                return viewModelStore;
            }
            case 1: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner)lazy.getValue()).getViewModelStore();
                f6_2.l("owner.viewModelStore", viewModelStore);
                return viewModelStore;
            }
            case 2: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner)lazy.getValue()).getViewModelStore();
                f6_2.l("owner.viewModelStore", viewModelStore);
                return viewModelStore;
            }
            case 3: {
                return ((ViewModelStoreOwner)lazy.getValue()).getViewModelStore();
            }
            default: {
                return ((ViewModelStoreOwner)lazy.getValue()).getViewModelStore();
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every kind forwards to getViewModelStore, which switches on kind again.
        switch (this.kind) {
            case 0: {
                return this.getViewModelStore();
            }
            case 1: {
                return this.getViewModelStore();
            }
            case 2: {
                return this.getViewModelStore();
            }
            case 3: {
                return this.getViewModelStore();
            }
            default: {
                return this.getViewModelStore();
            }
        }
    }
}
