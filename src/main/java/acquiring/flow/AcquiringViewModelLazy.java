/*
 * Lazy supplier for the acquiring fragment's view model that switches on kind. Kind 0 builds an
 * AcquiringViewModel from a string the fragment supplies. Any other kind returns a
 * LambdaViewModelFactory that wraps a kind-0 supplier, so the model is created only when the
 * factory asks for it.
 */
package acquiring.flow;

import kotlin.jvm.functions.Function0;

import app.base.LambdaViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment;

import kotlin.jvm.internal.Lambda;

public final class AcquiringViewModelLazy extends Lambda implements Function0 {
    public final int kind;
    public final AcquiringFragment fragment;

    public AcquiringViewModelLazy(AcquiringFragment acquiringFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = acquiringFragment;
    }

    @Override // functions.Callback
    public final Object invoke() {
        int i = this.kind;
        AcquiringFragment acquiringFragment = this.fragment;
        switch (i) {
            case 0:
                // If the fragment's viewModelAssistedFactory was never set, this fails with an
                // uninitialized-property error; the throw null after it is never reached, because
                // the call already throws.
                if (acquiringFragment.viewModelAssistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                String string = acquiringFragment.W().getString("acquiring");
                if (string != null) {
                    return new AcquiringViewModel(string);
                }
                // The string under key "acquiring" is required, so a missing key ends in
                // IllegalArgumentException instead of a view model with a null url.
                throw new IllegalArgumentException("acquiring can not be null".toString());
            default:
                AcquiringViewModelLazy acquiringViewModelLazy = new AcquiringViewModelLazy(acquiringFragment, 0);
                return new LambdaViewModelFactory(acquiringViewModelLazy);
        }
    }
}
