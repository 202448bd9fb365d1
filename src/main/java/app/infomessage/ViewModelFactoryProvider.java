/*
 * Supplies the info message fragment's view model. Index 0 builds an InfoMessageViewModel from the
 * fragment's arguments and from dependencies taken from the assisted factory's app module. Any
 * other index wraps a new index-0 provider in a LambdaViewModelFactory, so that factory builds the
 * view model through the index-0 branch.
 */
package app.infomessage;

import android.os.Parcelable;

import app.base.LambdaViewModelFactory;

import app.di.AppComponent;
import di.ViewModelAssistedFactory;

import kotlin.jvm.functions.Function0;

import app.install.ContextHolder;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.presentation.model.InfoMessageModel;
import ru.zalsavel.feature_info_message.presentation.InfoMessageFragment;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int index;
    public final InfoMessageFragment fragment;

    public ViewModelFactoryProvider(InfoMessageFragment infoMessageFragment, int i10) {
        super(0);
        this.index = i10;
        this.fragment = infoMessageFragment;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                // The fragment's viewModelAssistedFactory must be injected before this runs;
                // otherwise an uninitialized-property exception naming it is thrown.
                ViewModelAssistedFactory viewModelAssistedFactory = this.fragment.viewModelAssistedFactory;
                if (viewModelAssistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                // requireArguments throws if the fragment has no arguments at all; a missing
                // infoMessage entry instead yields null and leads to the IllegalArgumentException
                // below.
                Parcelable parcelable = this.fragment.requireArguments().getParcelable("infoMessage");
                if (parcelable != null) {
                    return new InfoMessageViewModel((InfoMessageModel) parcelable, AppComponent.requisitesSource(viewModelAssistedFactory.component.appModule), (ContextHolder) viewModelAssistedFactory.component.appModule.appInfoProvider.get());
                }
                throw new IllegalArgumentException("infoMessage must exist".toString());
            default:
                return new LambdaViewModelFactory(new ViewModelFactoryProvider(this.fragment, 0));
        }
    }
}
