/*
 * Packs a dozen unrelated one-argument callbacks into one Function1 class. An integer kind, fixed
 * at construction, chooses the branch, and two untyped objects, source and payload, are captured
 * alongside it. In invoke, kind 0 wires a banner row's clicks, 1 stops location updates, 2 and 9
 * are reducers that return a new screen state, 10 maps an adapter position to spacing, and 11
 * registers a listener. Any other kind outside 3 to 8 launches a push check. Kinds 3 to 8 pass
 * their list argument to bindList, which fills one adapter row's views from that row's item. Each
 * branch casts source and payload to its own types, so a caller must pair the kind with matching
 * objects or a ClassCastException follows.
 */
package app.adapters3;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.telrivel.TelriVelState;
import app.telrivel.TelriVelViewModel;
import app.chat.ui.ClickAction;
import app.context.SimpleContext;
import app.items.TextHintItem;
import app.orderdetails.ButtonState;
import app.orderdetails.FooterState;
import app.orderdetails.OrderDetailsState;
import app.orderdetails.OrderDetailsViewModel;
import app.orderdetails.OrderInfo;
import app.orderdetails.OrderState;
import app.presentation.binding.ItemBinder;
import app.profile2.ProfileInfoRowItem;
import app.push.PushCheckBlock;
import app.push.PushChecker;
import app.requisites2.RequisiteItem;
import app.ui.adapter.AdapterViewHolder;
import app.ui.diff.DiffItem;

import bindings.TaxiSystemBannerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import collections.CollectionSizeUtils;
import collections.CollectionUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import layout2.EmptyOrientation;
import layout2.Orientation;

import j10.ErrorEmitter;
import listeners.ListenerCallback;
import listeners.ListenerEvent;
import listeners.ListenerRegistry;
import listeners.ListenerTarget;

import location2.LocationRepository;
import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.location.FusedLocationProviderClient;


import order.badge.OrderBadgeMapper;

import orderstatus.OrderStatusChecker;

import profileinfo.InfoRowViewHolder;

import replenishment.ReplenishmentSideBinding;
import items.ReplenishmentSourceBinding;

import replenishmentside.ReplenishmentSideItem;

import listitems.SourceItem;

import requisitebank.RequisiteBankItem;

import requisites.RequisiteBankBinding;
import requisites.RequisiteBinding;

import obrario.WithdrawalApi;

import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core.view.DisposableRecyclerView;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem;
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;

import kotlinx.coroutines.CoroutineScope;

import search.SearchResultBinding;

import taxi.protaxi.R;

import termsdomain.TermItem;

import termsui.AgreementItem;

import text.StringUtils;

import ui.order.OrderBadgeItem;

import utils.FileUtils;

import viewext.CoroutineUtils;

// One lambda class shared by several call sites; kind selects which body runs.
public final class BindingLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and bindList. In invoke, 0 to 11 have their own branches
     * and every other value, negatives included, reaches the push-check default. In bindList, any
     * value other than 3 to 7 gets the search-result binding.
     */
    public final int kind;
    /**
     * First captured object, cast per kind: a Function0 for kind 0, a LocationRepository for 1, an
     * OrderState for 2, the view holder for 3, and the row binding for 4 to 8. For the rest it is
     * a view model, a fragment, a registry or a coroutine scope.
     */
    public final Object source;
    /**
     * Second captured object: the click callback for kind 0, the LocationCallback for 1, the view
     * model for 2, and the row binding for 3. It is the view holder for 4 to 8, the terms list for
     * 9, and the recycler view for 10. Kind 11 wraps it into the listener callback, and the
     * default treats it as a PushChecker.
     */
    public final Object payload;

    /**
     * The holder argument is stored as source, so the constructor's argument order is holder,
     * kind, payload, while the fields are declared as kind, source, payload.
     */
    public BindingLambda(Object holder, int kind, Object payload) {
        // Arity 1 matches the single parameter that invoke accepts.
        super(1);
        this.kind = kind;
        this.source = holder;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        // Branches that only cause side effects return this Unit. Kinds 2, 9 and 10 return instead
        // the value their caller consumes.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // p1 is the view holder handed to an adapter delegate's setup block. The binding
                // cast assumes that delegate inflates the system banner layout.
                AdapterViewHolder viewHolder = (AdapterViewHolder) p1;
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
                TaxiSystemBannerBinding binding = (TaxiSystemBannerBinding) viewHolder.binding;
                ImageView closeButton = binding.closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton, "ivItemTaxiSystemBannerClose");
                // The close button runs the source Function0 directly, without passing the holder
                // or item.
                CoroutineUtils.setOnClickListener(closeButton, (Function0) source);
                ConstraintLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                Function1 callback = (Function1) payload;
                // A click anywhere on the root goes through a ClickAction built from the holder
                // and the payload callback, separately from the close button's action.
                CoroutineUtils.setOnClickListener(root, new ClickAction(14, viewHolder, callback));
                // Installs the binder on the holder. It comes after both click listeners are
                // attached.
                viewHolder.setBinder(new ItemBinder(viewHolder, viewHolder, 12));
                return unit;
            }

            case 1: {
                // p1 is the Throwable that ends the location stream. Whatever the error, the
                // payload callback is removed from the repository's fused client, so it receives
                // no further location updates.
                Throwable error = (Throwable) p1;
                FusedLocationProviderClient fusedClient = ((LocationRepository) source).fusedClient;
                LocationCallback callback = (LocationCallback) payload;
                fusedClient.removeLocationUpdates(callback);
                return unit;
            }

            case 2: {
                // Reducer for the order details screen. It reads the current OrderDetailsState
                // from the context and returns a replacement built from the OrderState held in
                // source.
                SimpleContext reduceContext = (SimpleContext) p1;
                Intrinsics.checkNotNullParameter(reduceContext, "$this$reduce");
                OrderDetailsState state = (OrderDetailsState) reduceContext.state;
                OrderState orderState = (OrderState) source;
                OrderModel order = orderState.order;
                ((OrderDetailsViewModel) payload).repository.getClass();
                // The badge is derived from the order with false as the second argument, and it is
                // computed even while loading.
                OrderBadgeItem badge = OrderBadgeMapper.toBadge(order, false);
                OrderInfo orderInfo = new OrderInfo(order, badge);
                // While the order is loading, footer stays null, so the new state carries order
                // info and no buttons.
                boolean isLoading = orderState.isLoading;
                FooterState footer = null;
                if (!isLoading) {
                    OrderModel orderModel = orderState.order;
                    Intrinsics.checkNotNullParameter(orderModel, "order");
                    OrderModel.BidModel bid = orderModel.bid;
                    OrderModel.Status status = orderModel.status;
                    OrderModel.BidModel.Status bidStatus;
                    // The reject button gets a title only while the order is FINDING or ASSIGNED
                    // and the bid status value equals "appoint". A missing bid or bid status
                    // yields null, which never equals "appoint", so those cases get the empty
                    // ButtonState().
                    ButtonState rejectButton = (status == OrderModel.Status.FINDING || status == OrderModel.Status.ASSIGNED)
                            && Intrinsics.areEqual((bid == null || (bidStatus = bid.status) == null) ? null : bidStatus.value, "appoint") ?
                            new ButtonState(StringResourceKt.stringResource(R.string.order_details_reject), true, true) :
                            new ButtonState();
                    ZonedDateTime zonedDateTime = orderModel.fulfillmentConfirmationDateTime;
                    ButtonState statusButton;
                    // The first matching branch wins, so order matters. A FINDING order with no
                    // bid gets the bid button, and any other order with no bid is marked
                    // irrelevant. Therefore only orders with a bid reach the OrderStatusChecker
                    // tests. The third constructor argument is true for the bid, appoint and
                    // completed buttons, and false for the informational labels.
                    if (status == OrderModel.Status.FINDING && bid == null) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.order_details_bid), true, true);
                    } else if (status != OrderModel.Status.FINDING && bid == null) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.user_orders_status_irrelevant), true, false);
                    } else if (OrderStatusChecker.isAppointment(orderModel)) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.order_details_appoint), true, true);
                    } else if (OrderStatusChecker.isWaitingForBidConfirmation(orderModel)) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.user_orders_status_waiting_for_bid_confirmation), true, false);
                    } else if (OrderStatusChecker.isFulfillmentConfirmation(orderModel)) {
                        // An order in fulfillment confirmation must carry a confirmation time.
                        // Without it the reducer throws IllegalStateException and returns no
                        // state.
                        if (zonedDateTime == null) {
                            throw new IllegalStateException("fulfillmentConfirmationDateTime can not be null".toString());
                        }
                        StringResource confirmTitle = StringResourceKt.stringResource(R.string.user_orders_status_confirm_fulfillment);
                        LocalDateTime now = LocalDateTime.now();
                        LocalDateTime confirmationTime = com.google.android.play.core.appupdate.b_2.N(zonedDateTime);
                        // The third argument is true only once the current local time has reached
                        // the time b_2.N returns for the confirmation date. Until then the confirm
                        // button is built with false.
                        statusButton = new ButtonState(confirmTitle, true, now.compareTo(confirmationTime) >= 0);
                    } else if (OrderStatusChecker.isCompleted(orderModel)) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.order_details_completed), true, true);
                    } else if (OrderStatusChecker.isConfirmation(orderModel)) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.user_orders_status_confirmation), true, false);
                    } else if (Intrinsics.areEqual((bid == null || (bidStatus = bid.status) == null) ? null : bidStatus.value, "done") ||
                            Intrinsics.areEqual((bid == null || (bidStatus = bid.status) == null) ? null : bidStatus.value, "payed")) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.user_orders_status_completed), true, false);
                    } else if (Intrinsics.areEqual((bid == null || (bidStatus = bid.status) == null) ? null : bidStatus.value, "canceled") ||
                            Intrinsics.areEqual((bid != null && (bidStatus = bid.status) != null) ? bidStatus.value : null, "refused")) {
                        statusButton = new ButtonState(StringResourceKt.stringResource(R.string.user_orders_status_canceled), true, false);
                    } else {
                        statusButton = new ButtonState();
                    }

                    // The description is picked by its own chain, separate from the buttons. For
                    // fulfillment confirmation it is the span from the confirmation time to the
                    // order start, in hours. For example, a start 90 minutes after confirmation
                    // gives 90 / 60 = 1.5, passed as "1.5" to the desc string. toMinutes drops
                    // leftover seconds, and a start before confirmation gives a negative value.
                    // Completed orders get text only when shouldApprovePhoto is set. Anything
                    // unmatched gets StringResource.Empty.
                    StringResource statusDescription = OrderStatusChecker.isFulfillmentConfirmation(orderModel) ?
                            new StringResource.IntResource(FileUtils.wrapInList(String.valueOf((((float) Duration.between(zonedDateTime, orderModel.startDateTime).toMinutes()) / 60.0F))), R.string.user_orders_status_confirm_fulfillment_desc) :
                            (OrderStatusChecker.isCompleted(orderModel) && orderModel.shouldApprovePhoto) ?
                                    StringResourceKt.stringResource(R.string.user_orders_status_completed_desc) :
                                    (OrderStatusChecker.isWaitingForBidConfirmation(orderModel)) ?
                                            StringResourceKt.stringResource(R.string.user_orders_status_waiting_for_bid_confirmation_desc) :
                                            (OrderStatusChecker.isConfirmation(orderModel)) ?
                                                    StringResourceKt.stringResource(R.string.user_orders_status_job_result_confirmation_desc) :
                                                    StringResource.Empty.INSTANCE;

                    orderState.footerState.getClass();
                    Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
                    // Both buttons and the description are computed on every non-loading reduce
                    // and combined into a new footer.
                    footer = new FooterState(rejectButton, statusButton, statusDescription);
                }
                state.getClass();
                // Order info, loading flag and footer all come from source. Nothing from the
                // previous state's fields is passed into the result.
                return new OrderDetailsState(orderInfo, isLoading, footer);
            }

            case 3: {
                // Kinds 3 to 8 each fill one row. The list argument is only null-checked inside
                // bindList; its elements are never read.
                bindList((List) p1);
                return unit;
            }

            case 4: {
                bindList((List) p1);
                return unit;
            }

            case 5: {
                bindList((List) p1);
                return unit;
            }

            case 6: {
                bindList((List) p1);
                return unit;
            }

            case 7: {
                bindList((List) p1);
                return unit;
            }

            case 8: {
                bindList((List) p1);
                return unit;
            }

            case 9: {
                // Reducer for the terms screen. Every TermItem in the payload list becomes an
                // AgreementItem with the same title and description, in the same order.
                SimpleContext reduceContext = (SimpleContext) p1;
                Intrinsics.checkNotNullParameter(reduceContext, "$this$reduce");
                TelriVelState termsState = (TelriVelState) reduceContext.state;
                WithdrawalApi navigator = ((TelriVelViewModel) source).navigator;
                List terms = (List) payload;
                navigator.getClass();
                Intrinsics.checkNotNullParameter(terms, "terms");
                Iterable termsIterable = (Iterable) terms;
                // The capacity is set from the size CollectionSizeUtils.sizeOf reports for the
                // terms before any items are added.
                ArrayList items = new ArrayList(CollectionSizeUtils.sizeOf(termsIterable));
                for (TermItem termItem : (Iterable<TermItem>) termsIterable) {
                    items.add(new AgreementItem(termItem.title, termItem.description));
                }
                // An empty terms list yields an empty item list marked EMPTY. One or more terms
                // give LOADED.
                LoadingState loadingState = terms.isEmpty() ? LoadingState.EMPTY : LoadingState.LOADED;
                termsState.getClass();
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                // As in kind 2, the returned state is built only from the payload data and the
                // computed loading state.
                return new TelriVelState(items, loadingState);
            }

            case 10: {
                // p1 is an adapter position. The item there decides the spacing returned for that
                // row.
                int position = ((Number) p1).intValue();
                List items = ((CompanyTermsFragment) source).getAdapter().getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                Object obj = CollectionUtils.getOrNull(items, position);
                // A TextHintItem gets an Orientation of 0 and the margin_xl dimension in pixels.
                // Any other item, or a null from getOrNull, fails the instanceof test and gets
                // EmptyOrientation.
                if ((DiffItem) obj instanceof TextHintItem) {
                    DisposableRecyclerView view = (DisposableRecyclerView) payload;
                    Intrinsics.checkNotNullExpressionValue(view, "$this_with");
                    int textLeft = CoroutineUtils.getDimensionPixelSize(view, R.dimen.margin_xl);
                    return new Orientation(0, textLeft);
                } else {
                    return EmptyOrientation.INSTANCE;
                }
            }

            case 11: {
                ListenerEvent listenerHandler = (ListenerEvent) p1;
                Intrinsics.checkNotNullParameter(listenerHandler, "listenerHandler");
                ListenerTarget target = listenerHandler.target;
                // Registration happens only when the event carries a target. With a null target
                // the branch does nothing and returns Unit.
                if (target != null) {
                    ListenerRegistry registry = (ListenerRegistry) source;
                    // The callback bundles the target, the payload and the constant 1. It is
                    // registered under the event's handler through the static register method.
                    ListenerCallback event = new ListenerCallback(target, payload, 1);
                    registry.getClass();
                    ListenerRegistry.register(listenerHandler.handler, event);
                }
                return unit;
            }

            default: {
                // The default covers every kind not listed above. p1 is the emitter of a create
                // block, and PushCheckBlock receives both that emitter and the payload
                // PushChecker.
                ErrorEmitter resultEmitter = (ErrorEmitter) p1;
                Intrinsics.checkNotNullParameter(resultEmitter, "$this$create");
                CoroutineScope appScope = (CoroutineScope) source;
                PushChecker pushChecker = (PushChecker) payload;
                // The block is handed to CoroutineUtils.launch with the source scope; the two
                // nulls and 3 are passed as they stand.
                CoroutineUtils.launch(appScope, null, null, new PushCheckBlock(resultEmitter, null, pushChecker), 3);
                return unit;
            }
        }
    }

    /**
     * Fills one row's views from the item its view holder currently holds. The locals are crossed
     * against the fields: previousState holds this.payload and payload holds this.source. Kind 3
     * therefore reads the holder from payload, while kinds 4 to 8 read the binding from payload
     * and the holder from previousState.
     */
    public final void bindList(List it) {
        Object previousState = this.payload;
        Object payload = this.source;

        switch (this.kind) {

            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                AdapterViewHolder viewHolder = (AdapterViewHolder) payload;
                // The title is a string resource id on the item, resolved through the holder's
                // context. A resolved empty string hides the title view.
                int titleRes = ((ProfileInfoRowItem) viewHolder.getItem()).title;
                Context context = viewHolder.context;
                String title = context.getString(titleRes);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(resId)");
                InfoRowViewHolder binding = (InfoRowViewHolder) previousState;
                binding.titleView.setText(title);
                TextView titleView = binding.titleView;
                Intrinsics.checkNotNullExpressionValue(titleView, "tvProfileInfoRowTitle");
                CoroutineUtils.setVisible(titleView, title.length() > 0);
                // The subtitle is set whether or not it is empty; only the title's visibility is
                // toggled.
                String subtitle = StringResourceKt.resolveString(context, ((ProfileInfoRowItem) viewHolder.getItem()).subtitle);
                binding.subtitleView.setText(subtitle);
                int rightIcon = ((ProfileInfoRowItem) viewHolder.getItem()).rightIcon;
                binding.iconView.setImageResource(rightIcon);
                return;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(it, "it");
                ReplenishmentSideBinding binding = (ReplenishmentSideBinding) payload;
                ShapeableImageView iconView = binding.iconView;
                Intrinsics.checkNotNullExpressionValue(iconView, "ivReplenishmentSideIcon");
                AdapterViewHolder viewHolder = (AdapterViewHolder) previousState;
                IconResource icon = ((ReplenishmentSideItem) viewHolder.getItem()).icon;
                // Icons with a drawable id are set directly, and URL icons load through Glide into
                // the same view. Any other icon, including null, fails both instanceof tests and
                // clears the image, so a reused view shows no leftover icon.
                if (icon instanceof IconResource.IntDrawableSource) {
                    iconView.setImageResource(((IconResource.IntDrawableSource) icon).getValue());
                } else if (icon instanceof IconResource.UrlSource) {
                    String url = ((IconResource.UrlSource) icon).getValue();
                    Glide.with(iconView.getContext()).load(url).into(iconView);
                } else {
                    iconView.setImageDrawable(null);
                }
                StringResource titleResource = ((ReplenishmentSideItem) viewHolder.getItem()).title;
                String title = StringResourceKt.resolveString(viewHolder.context, titleResource);
                binding.titleView.setText(title);
                String subtitle = ((ReplenishmentSideItem) viewHolder.getItem()).subtitle;
                TextView subtitleView = binding.subtitleView;
                subtitleView.setText(subtitle);
                Intrinsics.checkNotNullExpressionValue(subtitleView, "tvReplenishmentSideSubtitle");
                // Visibility tests the item's raw subtitle with StringUtils.isEmpty, not the text
                // placed in the view.
                CoroutineUtils.setVisible(subtitleView, !StringUtils.isEmpty(((ReplenishmentSideItem) viewHolder.getItem()).subtitle));
                ImageView arrowView = binding.arrowView;
                Intrinsics.checkNotNullExpressionValue(arrowView, "ivReplenishmentSideArrow");
                // The isEnabled flag drives both the arrow's visibility and whether the root view
                // is enabled.
                CoroutineUtils.setVisible(arrowView, ((ReplenishmentSideItem) viewHolder.getItem()).isEnabled);
                boolean isEnabled = ((ReplenishmentSideItem) viewHolder.getItem()).isEnabled;
                binding.root.setEnabled(isEnabled);
                return;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(it, "it");
                ReplenishmentSourceBinding binding = (ReplenishmentSourceBinding) payload;
                ShapeableImageView iconView = binding.ivReplenishmentSourceIcon;
                Intrinsics.checkNotNullExpressionValue(iconView, "ivReplenishmentSourceIcon");
                AdapterViewHolder viewHolder = (AdapterViewHolder) previousState;
                IconResource icon = ((SourceItem) viewHolder.getItem()).getIcon();
                // Same icon rule as kind 4: a drawable id, then a URL through Glide, otherwise a
                // cleared image.
                if (icon instanceof IconResource.IntDrawableSource) {
                    iconView.setImageResource(((IconResource.IntDrawableSource) icon).getValue());
                } else if (icon instanceof IconResource.UrlSource) {
                    String url = ((IconResource.UrlSource) icon).getValue();
                    Glide.with(iconView.getContext()).load(url).into(iconView);
                } else {
                    iconView.setImageDrawable(null);
                }

                StringResource titleResource = ((SourceItem) viewHolder.getItem()).getTitle();
                String title = StringResourceKt.resolveString(viewHolder.context, titleResource);
                binding.tvReplenishmentSourceTitle.setText(title);

                String subtitle = StringResourceKt.resolveString(viewHolder.context, ((SourceItem) viewHolder.getItem()).getDescription());
                TextView subtitleView = binding.tvReplenishmentSourceSubtitle;
                subtitleView.setText(subtitle);

                Intrinsics.checkNotNullExpressionValue(subtitleView, "tvReplenishmentSourceSubtitle");
                // The subtitle view is hidden when the resolved description is empty.
                CoroutineUtils.setVisible(subtitleView, subtitle.length() > 0);

                BigDecimal amount = ((SourceItem) viewHolder.getItem()).getAmount();
                // A null amount sets null text and hides the view. A non-null amount is formatted
                // by b_2.G and shown.
                String formatted = amount != null ?
                        com.google.android.play.core.appupdate.b_2.G(amount) : null;
                TextView amountView = binding.tvReplenishmentSourceAmount;
                amountView.setText(formatted);

                Intrinsics.checkNotNullExpressionValue(amountView, "tvReplenishmentSourceAmount");
                CoroutineUtils.setVisible(amountView, ((SourceItem) viewHolder.getItem()).getAmount() != null);
                return;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(it, "it");
                RequisiteBankBinding binding = (RequisiteBankBinding) payload;
                TextView titleView = binding.titleView;
                AdapterViewHolder viewHolder = (AdapterViewHolder) previousState;
                StringResource titleResource = ((RequisiteBankItem) viewHolder.getItem()).title;
                Context context = viewHolder.context;
                String title = StringResourceKt.resolveString(context, titleResource);
                titleView.setText(title);
                String bankName = ((RequisiteBankItem) viewHolder.getItem()).bankName;
                // A null bank name falls back to the requisite_bank_not_selected string, so the
                // bank line always shows some text.
                if (bankName == null) {
                    bankName = context.getString(R.string.requisite_bank_not_selected);
                    Intrinsics.checkNotNullExpressionValue(bankName, "context.getString(resId)");
                }
                binding.bankNameView.setText(bankName);
                boolean isEnabled = ((RequisiteBankItem) viewHolder.getItem()).isEnabled;
                // One enabled flag controls both the root view and the navigation icon's
                // visibility.
                binding.root.setEnabled(isEnabled);
                ImageView navIcon = binding.navIcon;
                Intrinsics.checkNotNullExpressionValue(navIcon, "ivRequisiteBankNavIcon");
                CoroutineUtils.setVisible(navIcon, ((RequisiteBankItem) viewHolder.getItem()).isEnabled);
                return;
            }

            case 7: {
                Intrinsics.checkNotNullParameter(it, "it");
                RequisiteBinding binding = (RequisiteBinding) payload;
                ShapeableImageView iconView = binding.icon;
                Intrinsics.checkNotNullExpressionValue(iconView, "ivRequisiteIcon");
                AdapterViewHolder viewHolder = (AdapterViewHolder) previousState;
                IconResource icon = ((RequisiteItem) viewHolder.getItem()).icon;
                // Same icon rule as kinds 4 and 5.
                if (icon instanceof IconResource.IntDrawableSource) {
                    iconView.setImageResource(((IconResource.IntDrawableSource) icon).getValue());
                } else if (icon instanceof IconResource.UrlSource) {
                    String url = ((IconResource.UrlSource) icon).getValue();
                    Glide.with(iconView.getContext()).load(url).into(iconView);
                } else {
                    iconView.setImageDrawable(null);
                }
                StringResource titleResource = ((RequisiteItem) viewHolder.getItem()).title;
                Context context = viewHolder.context;
                String title = StringResourceKt.resolveString(context, titleResource);
                binding.title.setText(title);
                StringResource subtitleResource = ((RequisiteItem) viewHolder.getItem()).subtitle;
                String subtitle = StringResourceKt.resolveString(context, subtitleResource);
                TextView subtitleView = binding.subtitle;
                subtitleView.setText(subtitle);
                Intrinsics.checkNotNullExpressionValue(subtitleView, "tvRequisiteSubtitle");
                // The subtitle is hidden when its resolved text is empty. The default label, info
                // button and end icon below each follow their own item flag.
                CoroutineUtils.setVisible(subtitleView, (subtitle.length() > 0));
                TextView defaultView = binding.defaultView;
                Intrinsics.checkNotNullExpressionValue(defaultView, "tvRequisiteDefault");
                CoroutineUtils.setVisible(defaultView, ((RequisiteItem) viewHolder.getItem()).shouldShowDefault);
                ImageView infoIcon = binding.infoIcon;
                Intrinsics.checkNotNullExpressionValue(infoIcon, "ivRequisiteInfo");
                CoroutineUtils.setVisible(infoIcon, ((RequisiteItem) viewHolder.getItem()).shouldShowInfoButton);
                ImageView endIcon = binding.endIcon;
                Intrinsics.checkNotNullExpressionValue(endIcon, "ivRequisiteEndIcon");
                CoroutineUtils.setVisible(endIcon, ((RequisiteItem) viewHolder.getItem()).isEndIconVisible);
                return;
            }

            default: {
                // Used for kind 8 and for any kind other than 3 to 7. The title is set as the item
                // gives it; only the subtitle is resolved from a StringResource.
                Intrinsics.checkNotNullParameter(it, "it");
                SearchResultBinding binding = (SearchResultBinding) payload;
                TextView titleView = binding.titleView;
                AdapterViewHolder viewHolder = (AdapterViewHolder) previousState;
                titleView.setText(((SearchResultItem) viewHolder.getItem()).getTitle());
                StringResource subtitleResource = ((SearchResultItem) viewHolder.getItem()).getSubtitle();
                String subtitle = StringResourceKt.resolveString(viewHolder.context, subtitleResource);
                TextView tvSearchSubtitle = binding.subtitleView;
                tvSearchSubtitle.setText(subtitle);
                Intrinsics.checkNotNullExpressionValue(tvSearchSubtitle, "tvSearchSubtitle");
                // Visibility 0 is VISIBLE and 8 is GONE, so an empty subtitle frees its space in
                // the row.
                tvSearchSubtitle.setVisibility(subtitle.length() > 0 ? 0 : 8);
            }
        }
    }
}
