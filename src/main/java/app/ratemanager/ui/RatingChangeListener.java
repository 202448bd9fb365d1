/*
 * RatingBar listener that forwards every rating change to the fragment's view model as a
 * SetRatingAction intent carrying the new float rating.
 */
package app.ratemanager.ui;

import android.widget.RatingBar;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

import app.ticket.rating.RateManagerViewModel;
import app.ticket.rating.SetRatingAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateManagerFragment fragment;

    public RatingChangeListener(RateManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        KProperty[] kPropertyArr = RateManagerFragment.PROPERTIES;
        RateManagerFragment rateManagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rateManagerFragment, "this$0");
        // The view model is read through viewModel.getValue on each change; the fromUser flag z is
        // not checked, so ratings set from code are sent as well.
        RateManagerViewModel rateManagerViewModel = (RateManagerViewModel) rateManagerFragment.viewModel.getValue();
        SimpleSyntaxExtensionsKt.intent(rateManagerViewModel, new SetRatingAction(f, null));
    }
}
