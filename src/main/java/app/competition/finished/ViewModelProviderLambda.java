package app.competition.finished;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.LambdaBase;

import callbacks.Callback;

public final class ViewModelProviderLambda extends LambdaBase implements Callback {
    public final int kind;
    public final Callback provider;

    public ViewModelProviderLambda(int kind, Callback callback) {
        super(0);
        this.kind = kind;
        this.provider = callback;
    }

    /**
     * provide has only a default branch, so every kind casts the callback result to
     * ViewModelStoreOwner. A non-owner result throws.
     */
    public final ViewModelStoreOwner provide() {
        switch (this.kind) {
            default: {
                return (ViewModelStoreOwner) this.provider.invoke();
            }
        }
    }

    // kinds 18 and 20 only run the callback and answer false
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Every kind other than 18 and 20 lands here.
                return provide();

            case 18: {
                Boolean valueOf;
                // With only a default branch, the callback always runs before false is returned.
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
