package ru.zalsavel.feature_info_message.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ModelNode;
import app.binding.ModelWatcher;
import app.binding.PropertyBinding;
import app.binding.NotEqualsFunction;
import app.binding2.BaseInjectableFragment;
import app.infomessage.InfoMessagePropertyReference;
import app.infomessage.InfoMessageViewModel;
import app.infomessage.ModelWatcherCollector;
import app.infomessage.ViewModelFactoryProvider;
import applications.ClickActionReference;
import app.reducers.StateReducer;
import di.ViewModelAssistedFactory;
import java.util.Collections;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;
import ru.zalsavel.feature_info_message.databinding.FragmentInfoMessageBinding;
import taxi.protaxi.R;

/**
 * The info message screen (component variant 22): an icon, a title, a subtitle and an action button,
 * all taken from the InfoMessageModel that the view model holds. StateReducer kind 22 renders the model
 * into the binding; the action button closes the screen with the action taken, and a message that asks for it
 * offers to rate the app (InfoMessageEffectHandler).
 */
public final class InfoMessageFragment extends BaseInjectableFragment {
    /** The delegated binding property, index 0. */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(InfoMessageFragment.class, "binding",
                    "getBinding()Lru/zalsavel/feature_info_message/databinding/FragmentInfoMessageBinding;", 0))
    };

    /** Set by the injection (BaseInjectableFragment index 22); ViewModelFactoryProvider builds the view model from it. */
    public ViewModelAssistedFactory viewModelAssistedFactory;

    /** Renders each state (StateReducer kind 22) when its message changed; ModelWatcherCollector feeds it. */
    public ModelWatcher modelWatcher;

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
        modelWatcher = new ModelWatcher(new ModelNode(Collections.singletonList(new PropertyBinding(
                InfoMessagePropertyReference.INSTANCE,
                model -> { new StateReducer(22, this).invoke(model); return Unit.INSTANCE; },
                NotEqualsFunction.NOT_EQUAL)), new HashMap<>()));
        getBinding().btnInfoMessageAction.setOnClickListener(v -> new ClickActionReference(13, getViewModel()).invoke());
        ViewModelExtensionsKt.observe(getViewModel(), getViewLifecycleOwner(), new ModelWatcherCollector(this, null),
                new InfoMessageEffectHandler(this), Lifecycle.State.STARTED);
    }
}
