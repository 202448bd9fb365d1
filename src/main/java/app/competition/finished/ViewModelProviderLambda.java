/*
 * Zero-argument callback that wraps another callback and behaves by kind. For most kinds, invoke
 * returns the wrapped callback's result cast to ViewModelStoreOwner. For kinds 18 and 20, the
 * wrapped callback runs and its result is replaced by a constant.
 */
package app.competition.finished;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function0 provider;

    public ViewModelProviderLambda(int kind, Function0 callback) {
        super(0);
        this.kind = kind;
        this.provider = callback;
    }

    public final ViewModelStoreOwner provide() {
        switch (this.kind) {
            default: {
                // If the wrapped callback returns something that is not a ViewModelStoreOwner, the
                // cast throws ClassCastException; null passes through.
                return (ViewModelStoreOwner) this.provider.invoke();
            }
        }
    }

    // kinds 18 and 20 only run the callback and answer false
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return provide();

            case 18: {
                Boolean valueOf;
                // The inner switch has only a default branch, so the callback always runs and its
                // own return value is dropped.
                switch (this.kind) {
                    default:
                        this.provider.invoke();
                        valueOf = Boolean.FALSE;
                        break;
                }
                return valueOf;
            }

            case 20: {
                Boolean valueOf2;
                switch (this.kind) {
                    default:
                        this.provider.invoke();
                        valueOf2 = Boolean.FALSE;
                        break;
                }
                return valueOf2;
            }
        }
    }
}
