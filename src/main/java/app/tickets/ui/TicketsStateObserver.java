package app.tickets.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.utils.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.List;

import tickets.presentation.ShowMessageCoroutine;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Kotlin one-argument function that pushes one tickets UI value into the tickets fragment's views;
 * index picks which value and how it is cast. 0 takes the item list, 1 a LoadingState, 2 and 3
 * booleans, and any other index a message string. A value of the wrong type for the index fails
 * with ClassCastException. Every call returns Unit.
 */
public final class TicketsStateObserver extends Lambda implements Function1 {
    public final int index;
    public final TicketsFragment fragment;

    public TicketsStateObserver(TicketsFragment ticketsFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = ticketsFragment;
    }

    /**
     * Index 2 shows or hides the absence text, and any other index, which in practice means 3,
     * enables or disables the create button.
     */
    public final void applyBooleanState(boolean z) {
        TicketsFragment ticketsFragment = fragment;
        switch (index) {
            case 2: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                TextView textView = ticketsFragment.getBinding().absenceText;
                CoroutineUtils.setVisible(textView, z);
                return;
            }
            default: {
                KProperty[] properties = TicketsFragment.delegatedProperties;
                ticketsFragment.getBinding().createButton.setEnabled(z);
                return;
            }
        }
    }

    @Override public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        TicketsFragment ticketsFragment = fragment;
        switch (index) {
            case 0: {
                List it = (List) p1;
                // Hands the new list to the fragment's adapter along with a second object built
                // from the fragment.
                ticketsFragment.adapter.submitList(it, new com.google.android.material.textfield.i_2(6, ticketsFragment));
                return unit;
            }
            case 1: {
                LoadingState state = (LoadingState) p1;
                KProperty[] properties = TicketsFragment.delegatedProperties;
                // The pull-to-refresh spinner shows only for REFRESHING. The full loading overlay
                // shows for LOADING or LIGHT_LOADING, so LOADING shows the overlay without the
                // spinner.
                ticketsFragment.getBinding().swipeRefreshLayout.setRefreshing(state == LoadingState.REFRESHING);
                FrameLayout root = ticketsFragment.getBinding().loadingLayout.getRoot();
                CoroutineUtils.setVisible(root, state == LoadingState.LOADING || state == LoadingState.LIGHT_LOADING);
                // Any state other than LOADING makes the overlay background transparent. Nothing
                // here sets it back, so a later LOADING keeps the transparent background.
                if (state != LoadingState.LOADING) {
                    ticketsFragment.getBinding().loadingLayout.getRoot().setBackgroundResource(R.color.transparent);
                }
                return unit;
            }
            case 2:
                this.applyBooleanState(((Boolean) p1).booleanValue());
                return unit;
            case 3:
                this.applyBooleanState(((Boolean) p1).booleanValue());
                return unit;
            default: {
                // Any index outside 0 to 3 treats the value as a message and submits it to the
                // view model as ShowMessageCoroutine.
                String it = (String) p1;
                SimpleSyntaxExtensionsKt.intent(ticketsFragment.getViewModel(), new ShowMessageCoroutine(it, null));
                return unit;
            }
        }
    }
}
