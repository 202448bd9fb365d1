/*
 * Implements several zero-argument fragment lambdas in one class, chosen by kind: 0 builds the
 * attachment-count badge, 1 opens a system file picker, 2 schedules a load, 3 creates
 * TicketDetailsViewModel from the fragment's ticket argument, and any other kind returns a
 * LambdaViewModelFactory whose producer is a kind-3 instance. Kinds 1 and 2 share runAction and
 * return Unit.
 */
package ticketdetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Parcelable;

import badges.BadgeStateHolder;
import badges.CountBadge;

import com.google.android.material.badge.BadgeState$State;

import kotlin.Unit;

import compat.ColorCompat;
import compat.CompatState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import shapes.BackgroundShape;

import kotlin.reflect.KProperty;

import app.holder.DensityUtils;

import app.di.AppComponent;
import app.di.ProviderHandle0;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import taxi.protaxi.R;

import app.sync3.ScheduleLoadAction;
import app.sync3.TicketDetailsViewModel;

import app.base.LambdaViewModelFactory;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TicketDetailsFactory extends Lambda implements Function0 {
    public final int kind;
    public final TicketDetailsFragment fragment;
    
    public TicketDetailsFactory(TicketDetailsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    /**
     * Only kind 1 opens the picker; kind 2 and any other kind fall to the default branch and
     * schedule a load.
     */
    public final void runAction() {
        TicketDetailsFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                {
                    KProperty[] properties = TicketDetailsFragment.properties;
                    fragment.getClass();
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    fragment.attachFilePicker.a(intent);
                    return;
                }
            default:
                {
                    TicketDetailsViewModel viewModel = fragment.getViewModel();
                    // ScheduleLoadAction runs as an orbit intent on the view model's container.
                    SimpleSyntaxExtensionsKt.intent(viewModel, new ScheduleLoadAction(viewModel, null));
                    return;
                }
        }
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Context context = this.fragment.X();
                    CountBadge badge = new CountBadge(context, null);
                    Context colorContext = this.fragment.X();
                    Object compatState = CompatState.instance;
                    // The trueBlue color goes into both the overriding and appearance states so
                    // they agree; the appearance value then sets the fill.
                    int color = ColorCompat.getColor(colorContext, R.color.trueBlue);
                    Integer overridingColor = color;
                    BadgeStateHolder states = badge.state;
                    states.overridingState.b = overridingColor;
                    Integer badgeColor = color;
                    BadgeState$State appearanceState = states.appearanceState;
                    appearanceState.b = badgeColor;
                    ColorStateList backgroundColorStateList = ColorStateList.valueOf(states.appearanceState.b);
                    BackgroundShape shape = badge.shapeDrawable;
                    // The fill is replaced, and the badge redrawn, only when the stored
                    // ColorStateList is a different object; the check compares references, not
                    // colors.
                    if (shape.drawableState.fillColor != backgroundColorStateList) {
                        shape.setFillColor(backgroundColorStateList);
                        badge.invalidateSelf();
                    }
                    badge.setTextColor(ColorCompat.getColor(this.fragment.X(), R.color.white));
                    int newGravity = appearanceState.l;
                    BadgeState$State overridingState = states.overridingState;
                    // Both states take gravity value 2, and onGravityChanged runs only when the
                    // appearance gravity was not already 2.
                    if (newGravity != 2) {
                        overridingState.l = 2;
                        appearanceState.l = 2;
                        badge.onGravityChanged();
                    }
                    
                    // An 8 dp offset converted to pixels is written to w and then to y of both
                    // states, and the bounds are recomputed after each write.
                    int offset = DensityUtils.dpToPx(8);
                    overridingState.w = offset;
                    appearanceState.w = offset;
                    badge.updateBounds();
                    overridingState.y = offset;
                    appearanceState.y = offset;
                    badge.updateBounds();
                    return badge;
                }
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                {
                    ProviderHandle0 assistedFactory = this.fragment.assistedFactory;
                    // assistedFactory is late-initialized; reaching this branch before it is set
                    // throws UninitializedPropertyAccessException.
                    if (assistedFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                        throw null;
                    }
                    Parcelable parcelable = this.fragment.W().getParcelable("TICKET_ARG_KEY");
                    // The bundle from W() must hold a Parcelable under TICKET_ARG_KEY; without one
                    // this throws IllegalArgumentException, and the cast below assumes a
                    // TicketModel.
                    if (parcelable == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    
                    TicketModel ticketModel = (TicketModel) parcelable;
                    // The view model receives the ticket and a push handler that AppComponent
                    // builds from the component's dependencies.
                    return new TicketDetailsViewModel(ticketModel, AppComponent.createPushHandler(assistedFactory.component.dependencies));
                }
            default:
                {
                    // The factory's producer is a kind-3 instance for the same fragment, which is
                    // the branch that builds TicketDetailsViewModel.
                    TicketDetailsFactory factoryProducer = new TicketDetailsFactory(this.fragment, 3);
                    return new LambdaViewModelFactory(factoryProducer);
                }
        }
    }
    
}
