package ru.zalsavel.feature_info_message.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding2.BaseInjectableFragment;
import app.infomessage.InfoMessageViewModel;
import app.infomessage.ViewModelFactoryProvider;
import app.reducers.StateReducer;
import di.ViewModelAssistedFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import ru.zalsavel.feature_info_message.databinding.FragmentInfoMessageBinding;
import taxi.protaxi.R;

/**
 * The info message screen (component variant 22): an icon, a title, a subtitle and an action button,
 * all taken from the InfoMessageModel that the view model holds. StateReducer kind 22 renders the model
 * into the binding.
 */
public final class InfoMessageFragment extends BaseInjectableFragment {
    /** The delegated binding property, index 0. */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(InfoMessageFragment.class, "binding",
                    "getBinding()Lru/zalsavel/feature_info_message/databinding/FragmentInfoMessageBinding;", 0))
    };

    /** Set by the injection (BaseInjectableFragment index 22); ViewModelFactoryProvider builds the view model from it. */
    public ViewModelAssistedFactory viewModelAssistedFactory;

    private FragmentInfoMessageBinding binding;
    private View boundView;
    private InfoMessageViewModel viewModel;

    public InfoMessageFragment() {
        super(R.layout.fragment_info_message, 22);
    }

    /** The binding of the current view; a new view gets a new binding. */
    public final FragmentInfoMessageBinding getBinding() {
        View view = requireView();
        if (binding == null || boundView != view) {
            binding = FragmentInfoMessageBinding.bind(view);
            boundView = view;
        }
        return binding;
    }

    @Override
    public final InfoMessageViewModel getViewModel() {
        if (viewModel == null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new ViewModelFactoryProvider(this, 1).invoke();
            viewModel = new ViewModelProvider(this, factory).get(InfoMessageViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StateReducer(22, this).invoke(getViewModel().infoMessage);
    }
}
