package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holder of the list delegates: the item view with its view binding (null for a plain view), the
 * item bound last, and the steps registered once at creation that run on bind, attach and detach.
 */
public class AdapterViewHolder extends RecyclerView.ViewHolder {
    public final Object binding;

    public final Context context;

    public Object item;

    public Function1<? super List<?>, Unit> binder;

    public Function0<Unit> attachListener;

    public Function0<Unit> detachListener;

    public AdapterViewHolder(View view) {
        this(view, null);
    }

    public AdapterViewHolder(View view, Object binding) {
        super(view);
        this.binding = binding;
        this.context = view.getContext();
    }

    /** The row's context (the compiled row delegates read it as getContext()). */
    public final Context getContext() {
        return context;
    }

    /** The row's view binding (the compiled row delegates read it as getBinding()). */
    public final Object getBinding() {
        return binding;
    }

    public final Object getItem() {
        return item;
    }

    /**
     * Registers the step that fills the views from item on each bind. A holder keeps one step:
     * a later call replaces the earlier one.
     */
    public final void bind(Function1 block) {
        this.binder = block;
    }

    public final void attach(Function1 block) {
        bind(block);
    }

    public final void addBinder(Function1 block) {
        bind(block);
    }

    public final void onBind(Function1 block) {
        bind(block);
    }

    public final void setBinder(Function1 block) {
        bind(block);
    }

    public final Function1<? super List<?>, Unit> getOnBind() {
        return binder;
    }

    public final Function0<Unit> getOnAttach() {
        return attachListener;
    }

    public final Function0<Unit> getOnDetach() {
        return detachListener;
    }

    public final int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public final int resolveColor(int colorRes) {
        return getColor(colorRes);
    }

    public final String getString(int stringRes) {
        return context.getString(stringRes);
    }

    public final String getString(int stringRes, Object... formatArgs) {
        return context.getString(stringRes, formatArgs);
    }
}
