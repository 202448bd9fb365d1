/*
 * Packages a no-argument callback that tears down an install flow and shows the install dialog
 * again. It uses the lifecycle, observer, presenter, checker, view and view id captured when it is
 * built.
 */
package app.install2;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.version.FlowBase;
import app.version.InstallAction;

import flow.AuthFlow;

import observers.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeBlock extends Lambda implements Function0 {
    public final Lifecycle lifecycleOwner;
    public final InstallChecker owner;
    public final View view;
    public final Integer viewId;
    public final FlowBase presenter;
    public final ViewHolder viewHolder;

    public InvokeBlock(Lifecycle lifecycleOwner, ViewHolder viewHolder, FlowBase presenter, InstallChecker owner, View view, Integer viewId) {
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        this.viewHolder = viewHolder;
        this.presenter = presenter;
        this.owner = owner;
        this.view = view;
        this.viewId = viewId;
    }

    // Detaches the observer, disposes the flow and shows the dialog again.
    @Override
    public final Object invoke() {
        this.lifecycleOwner.removeObserver(this.viewHolder);
        // The same presenter is cast to AuthFlow to dispose it and to InstallAction for the
        // dialog, so it must implement both or a ClassCastException is thrown.
        FlowBase presenter = this.presenter;
        ((AuthFlow) presenter).dispose();
        InstallChecker checker = this.owner;
        View view = this.view;
        Integer v = this.viewId;
        // viewId is a boxed Integer passed through unchanged, so a null id reaches
        // showInstallDialog as null.
        checker.showInstallDialog(view, v, (InstallAction) presenter);
        // Returns Unit because Function0 must give back an object.
        return Unit.INSTANCE;
    }
}
