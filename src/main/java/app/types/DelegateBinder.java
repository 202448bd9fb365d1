/*
 * A Kotlin one-argument function whose variant number picks its behaviour. Variants 0, 1, 2 and 19
 * transform a value and hand it to the wrapped consumer; every other variant calls bind to set up
 * a list item holder. In bind, each variant casts the holder's binding to its own view-binding
 * class, wires clicks, text edits, toggles or styling to the consumer, and passes a per-item
 * binder to the holder's attach. Variants 18, 20, 27 and the fallback build nested
 * AsyncListDifferDelegationAdapter lists whose item binders are further DelegateBinder instances,
 * so events from inner items reach the same consumer. In the variant 20 menu, the variant 22 items
 * are given a variant 19 instance as consumer, so their events are converted before they reach the
 * outer consumer.
 */
package app.types;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w2_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import compat.DefaultTheme;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Result;
import kotlin.Unit;
import app.ui.adapter.AdapterViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import viewutils.ViewExtensions;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.button.MaterialButton;

import ru.zalsavel.core.domain.entity.IconModel;

import taxi.protaxi.R;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class DelegateBinder extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and bind. Numbers matched by no case in invoke fall
     * through to bind's final else branch.
     */
    public final int variant;
    /**
     * For the binding variants this receives UI events. For variants 0, 1 and 2 it is used as a
     * mapping function whose result invoke returns.
     */
    public final Function1 consumer;

    public DelegateBinder(int variant, Function1 eventConsumer) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching invoke(Object).
        super(1);
        this.variant = variant;
        this.consumer = eventConsumer;
    }

    /**
     * Sets up one holder. Each branch casts adapterViewHolder.binding to a fixed binding class, so
     * calling a variant with a holder that has a different binding throws ClassCastException.
     * Variants 0, 1, 2 and 19 have no branch of their own here and would reach the final else, but
     * invoke never sends them to bind.
     */
    public final void bind(AdapterViewHolder adapterViewHolder) {
        Function1 eventConsumer = this.consumer;
        // Used by the payload-aware lists in variants 20, 27 and the final else. Variant 18 builds
        // its own adapter with the plain DiffCallback instead.
        app.base.DiffCallbackWithPayload diffCallbackWithPayload = app.base.DiffCallbackWithPayload.INSTANCE;
        // Throws if the holder is null, before any branch runs.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        int variant = this.variant;
        if (variant == 3) {
            TextView editText = ((app.ui.binding.InputFieldBinding) adapterViewHolder.binding).input;
            Intrinsics.checkNotNull(editText);
            // The text watcher is given the consumer, so edits in the input field are passed on as
            // they are typed.
            editText.addTextChangedListener(new w2_2(2, eventConsumer));
            // The binder handed to attach receives the same holder it is attached to.
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 1));
        } else if (variant == 4) {
            // No view is changed during setup for this variant; all of its work is in the
            // BindHandler, which gets both the holder and the consumer.
            adapterViewHolder.attach(new handlers.BindHandler(0, adapterViewHolder, eventConsumer));
        } else if (variant == 5) {
            // The message layout is nested inside the container binding, so its views are reached
            // through the message field.
            app.ui.binding.MessageLayoutBinding messageLayoutBinding = ((app.ui.binding.MessageContainerBinding) adapterViewHolder.binding).message;
            messageLayoutBinding.messageText.setTextColor(adapterViewHolder.getColor(R.color.colorOnSurface));
            messageLayoutBinding.timeText.setTextColor(adapterViewHolder.getColor(R.color.colorOnSurface3));
            ImageView imageView = messageLayoutBinding.statusIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivChatMessageStatus");
            // The status icon is hidden in this style. Variant 6 keeps it visible and tints it
            // instead.
            ViewExtensions.setVisible(imageView, false);
            Object defaultTheme = DefaultTheme.instance;
            View view = messageLayoutBinding.rootView;
            // The bubble background is replaced by a fresh drawable and then tinted, so the tint
            // applies to the drawable that was just set.
            view.setBackground(AppCompatResources.getDrawable(adapterViewHolder.context, R.drawable.bg_chat_message_standalone));
            Drawable background = view.getBackground();
            int color = adapterViewHolder.getColor(R.color.colorSurface);
            PorterDuff.Mode srcIn = PorterDuff.Mode.SRC_IN;
            // SRC_IN keeps the drawable's alpha shape and paints every visible pixel with the
            // given colour. For example, a rounded bubble keeps its corners but is filled entirely
            // with colorSurface.
            background.setColorFilter(new PorterDuffColorFilter(color, srcIn));
            adapterViewHolder.attach(new handlers.BindHandler(1, adapterViewHolder, eventConsumer));
        } else if (variant == 6) {
            app.ui.binding.MessageLayoutBinding messageLayoutBinding = ((app.ui.binding.MessageWithTextBinding) adapterViewHolder.binding).message;
            // Text, time and status icon all use colorOnPrimary here, because the bubble behind
            // them is tinted with the primary colour a few lines below.
            messageLayoutBinding.messageText.setTextColor(adapterViewHolder.getColor(R.color.colorOnPrimary));
            messageLayoutBinding.timeText.setTextColor(adapterViewHolder.getColor(R.color.colorOnPrimary));
            messageLayoutBinding.statusIcon.setImageTintList(ColorStateList.valueOf(adapterViewHolder.getColor(R.color.colorOnPrimary)));
            Object defaultTheme = DefaultTheme.instance;
            Context context = adapterViewHolder.context;
            messageLayoutBinding.rootView.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_chat_message_standalone));
            Drawable background = messageLayoutBinding.rootView.getBackground();
            // The bubble colour comes from the theme's colorPrimary attribute through
            // InputValidator.resolveColor, unlike variant 5, which reads the colorSurface colour
            // through the holder.
            int resolveColor = ui.InputValidator.resolveColor(context, R.attr.colorPrimary);
            PorterDuff.Mode srcIn = PorterDuff.Mode.SRC_IN;
            background.setColorFilter(new PorterDuffColorFilter(resolveColor, srcIn));
            adapterViewHolder.attach(new handlers.BindHandler(2, adapterViewHolder, eventConsumer));
        } else if (variant == 7) {
            ((app.ui.binding.SwitchBinding) adapterViewHolder.binding).switchControl.setOnCheckedChangeListener(new listeners.CheckedListener(1, eventConsumer));
            // The checked-change listener set on the previous line passes each toggle to the
            // consumer. This line only hands the item binder to the holder.
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 6));
        } else if (variant == 8) {
            // Variants 8 to 17 and 21 to 28 share one pattern. Click handling is set on one view
            // during setup, then a per-item binder goes to attach. Each branch passes its own
            // index to ClickHandler and to the binder it builds.
            LinearLayout root = ((app.ui.binding.MyTicketBinding) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The click handler receives the holder as well as the consumer, so it can work from
            // this holder when a click arrives.
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(2, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 7));
        } else if (variant == 9) {
            TextView root = ((app.ui.binding.HeaderTextBinding) adapterViewHolder.binding).text;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(3, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 9));
        } else if (variant == 10) {
            // The binding is kept in a local because it is used twice: for the click root and,
            // unlike the other branches, passed directly into the attached SwitchLambda.
            ui.binding.CardItemBinding cardItemBinding = (ui.binding.CardItemBinding) adapterViewHolder.binding;
            ConstraintLayout root = cardItemBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(4, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new app.callbacks.SwitchLambda(cardItemBinding, 20, adapterViewHolder));
        } else if (variant == 11) {
            LinearLayout root = ((rk.BottomMenuItemBinding) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(5, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 10));
        } else if (variant == 12) {
            ConstraintLayout root = ((bindings.ApplicationBinding) adapterViewHolder.binding).root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(6, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 0));
        } else if (variant == 13) {
            // The button is itself the binding root, so the click goes on the button rather than
            // on a separate container.
            MaterialButton materialButton = ((ui.bindings.MaterialButtonBinding) adapterViewHolder.binding).button;
            Intrinsics.checkNotNullExpressionValue(materialButton, "getRoot(...)");
            ViewExtensions.setOnClick(materialButton, new handlers.ClickHandler(7, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 17));
        } else if (variant == 14) {
            LinearLayout root = ((agreementviews.AgreementBinding) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(8, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 4));
        } else if (variant == 15) {
            LinearLayout root = ((textbinding.LinearTwoTextBinding) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(9, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 19));
        } else if (variant == 16) {
            ConstraintLayout root = ((views.CompanyItemBinding) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(10, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 6));
        } else if (variant == 17) {
            ConstraintLayout root = ((bindings.BannerBinding) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(13, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 10));
        } else if (variant == 18) {
            // A Handler on the main looper runs its posted work on the UI thread. The handler, the
            // page action and the pager task built next are shared with the attach and detach
            // listeners set at the end of this branch.
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            com.google.android.material.textfield.i_2 pageAction = new com.google.android.material.textfield.i_2(8, adapterViewHolder);
            bannerlist.PagerTask pagerTask = new bannerlist.PagerTask(handler, pageAction, adapterViewHolder);
            app.base.DiffCallback simpleDiffCallback = app.base.DiffCallback.INSTANCE;
            com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] bannerItems = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[1];
            bannerlist.ViewBindingFactory bindingFactory = bannerlist.ViewBindingFactory.third;
            // Each banner page is bound by a variant 17 instance, so page clicks go through
            // ClickHandler 13 to the same consumer.
            DelegateBinder bannerBinder = new DelegateBinder(17, eventConsumer);
            app.adapters2.TypeMatchPredicate predicate = new app.adapters2.TypeMatchPredicate(2);
            bannerlist.ParentInflater parentInflater = bannerlist.ParentInflater.third;
            bannerItems[0] = new app.ui.adapter.BindingViewHolderAdapter(bindingFactory, predicate, bannerBinder, parentInflater);
            // The one-delegate adapter pages through banners; the matching predicate decides which
            // items this delegate accepts.
            AsyncListDifferDelegationAdapter ordersDelegateAdapter = new AsyncListDifferDelegationAdapter(simpleDiffCallback, bannerItems);
            bindings.BannerListBinding bannerListBinding = (bindings.BannerListBinding) adapterViewHolder.binding;
            ViewPager2 viewPager2 = bannerListBinding.pager;
            viewPager2.setAdapter(ordersDelegateAdapter);
            app.adapters3.SpacingDecoration pageDecoration = new app.adapters3.SpacingDecoration(0);
            // Adds spacing between pages, then links the scrolling page indicator in tabs to the
            // same ViewPager2 so the two stay in step.
            viewPager2.addItemDecoration(pageDecoration);
            ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher tabConfigurator = new ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher();
            bannerListBinding.tabs.attachToPager(bannerListBinding.pager, tabConfigurator);
            // The observer receives the adapter, so new data for this holder can reach the inner
            // banner list.
            adapterViewHolder.attach(new app.adapters3.BannerObserver(adapterViewHolder, ordersDelegateAdapter, adapterViewHolder, 0));
            callbacks.HolderCallback attachCallback = new callbacks.HolderCallback(adapterViewHolder, 25, pagerTask);
            // The holder allows one attach listener and one detach listener. Running this branch
            // twice on the same holder throws IllegalStateException here or at the detach check
            // below.
            if (adapterViewHolder.attachListener != null) {
                throw new IllegalStateException("onViewAttachedToWindow { ... } is already defined. Only one onViewAttachedToWindow { ... } is allowed.");
            }
            adapterViewHolder.attachListener = attachCallback;
            // The detach listener is given the same handler, page action, holder and pager task as
            // the attach callback, so both act on the same objects.
            androidx.fragment.app.l_2 listener = new androidx.fragment.app.l_2(handler, pageAction, adapterViewHolder, pagerTask, 2);
            if (adapterViewHolder.detachListener != null) {
                throw new IllegalStateException("onViewDetachedFromWindow { ... } is already defined. Only one onViewDetachedFromWindow { ... } is allowed.");
            }
            adapterViewHolder.detachListener = listener;
        } else if (variant == 20) {
            // Builds a menu list of two item kinds. Kind 1 items are bound by variant 21, and kind
            // 2 items are bound by variant 22.
            com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] menuItems = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[2];
            // Throws if the consumer is null, before any inner delegate captures it.
            Intrinsics.checkNotNullParameter(eventConsumer, "onClick");
            home.menu.MenuViewHolderFactory secondFactory = home.menu.MenuViewHolderFactory.second;
            DelegateBinder itemBinder = new DelegateBinder(21, eventConsumer);
            home.menu.MenuItemTypeMatcher firstMatcher = new home.menu.MenuItemTypeMatcher(1);
            home.menu.ParentInflater secondInflater = home.menu.ParentInflater.second;
            menuItems[0] = new app.ui.adapter.BindingViewHolderAdapter(secondFactory, firstMatcher, itemBinder, secondInflater);
            DelegateBinder itemMapper = new DelegateBinder(19, eventConsumer);
            home.menu.MenuViewHolderFactory thirdFactory = home.menu.MenuViewHolderFactory.third;
            // The variant 22 binder gets the variant 19 instance as its consumer. A click on a
            // single menu item therefore passes a HomeMenuBarSingleItem to variant 19, which
            // rebuilds it as a HomeMenuBarItem and forwards it to eventConsumer.
            DelegateBinder mappedItemBinder = new DelegateBinder(22, itemMapper);
            home.menu.MenuItemTypeMatcher secondMatcher = new home.menu.MenuItemTypeMatcher(2);
            home.menu.ParentInflater thirdInflater = home.menu.ParentInflater.third;
            menuItems[1] = new app.ui.adapter.BindingViewHolderAdapter(thirdFactory, secondMatcher, mappedItemBinder, thirdInflater);
            // The payload-aware diff callback is shared with variant 27 and the final else branch.
            AsyncListDifferDelegationAdapter ordersDelegateAdapter = new AsyncListDifferDelegationAdapter(diffCallbackWithPayload, menuItems);
            RecyclerView recyclerView = ((binding.BalanceViewHolder) adapterViewHolder.binding).list;
            Intrinsics.checkNotNullExpressionValue(recyclerView.getContext(), "getContext(...)");
            // The layout manager is built from the RecyclerView's own context, which the previous
            // line checks is not null.
            recyclerView.setLayoutManager(new home.menu.ThreeColumnLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(ordersDelegateAdapter);
            recyclerView.addItemDecoration(new app.adapters3.SpacingDecoration(1));
            // Same observer class as the banner list, with a different index, so this holder's
            // data can feed the inner menu adapter.
            adapterViewHolder.attach(new app.adapters3.BannerObserver(adapterViewHolder, ordersDelegateAdapter, adapterViewHolder, 1));
        } else if (variant == 21) {
            CardView root = ((binding.HomeMenuBarItemViewHolder) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(15, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 13));
        } else if (variant == 22) {
            CardView root = ((binding.HomeMenuBarSingleItemViewHolder) adapterViewHolder.binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(16, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 14));
        } else if (variant == 23) {
            // Clicks are set on the whole itemView rather than on a view from the binding, so this
            // variant needs no binding cast during setup. Variants 24, 26 and 28 do the same.
            View root = adapterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(18, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 16));
        } else if (variant == 24) {
            View root = adapterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(20, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 18));
        } else if (variant == 25) {
            // Only the action text view is clickable in this item, not the whole row.
            TextView materialButton = ((ordersviews.ConfirmationState) adapterViewHolder.binding).actionButton;
            Intrinsics.checkNotNullExpressionValue(materialButton, "tvOrdersScheduleAction");
            ViewExtensions.setOnClick(materialButton, new handlers.ClickHandler(21, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 21));
        } else if (variant == 26) {
            View root = adapterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(22, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new holders.ViewHolderBinder(adapterViewHolder, adapterViewHolder, 22));
        } else if (variant == 27) {
            // Builds a two-kind list. The second kind is bound by variant 26, so clicks on its
            // items go through ClickHandler 22 to the consumer.
            com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] orderListItems = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[2];
            professions.ProfessionFactory secondFactory = professions.ProfessionFactory.second;
            professions.ParentInflater thirdInflater = professions.ParentInflater.third;
            app.adapters2.TypeMatchPredicate firstPredicate = new app.adapters2.TypeMatchPredicate(4);
            professions.ParentInflater secondInflater = professions.ParentInflater.second;
            orderListItems[0] = new app.ui.adapter.BindingViewHolderAdapter(secondFactory, firstPredicate, thirdInflater, secondInflater);
            Intrinsics.checkNotNullParameter(eventConsumer, "onClick");
            professions.ProfessionFactory firstFactory = professions.ProfessionFactory.first;
            DelegateBinder professionBinder = new DelegateBinder(26, eventConsumer);
            app.adapters2.TypeMatchPredicate zeroPredicate = new app.adapters2.TypeMatchPredicate(3);
            professions.ParentInflater firstInflater = professions.ParentInflater.first;
            orderListItems[1] = new app.ui.adapter.BindingViewHolderAdapter(firstFactory, zeroPredicate, professionBinder, firstInflater);
            // Both delegates share one differ-backed adapter, and each item goes to the delegate
            // whose predicate accepts it.
            AsyncListDifferDelegationAdapter ordersDelegateAdapter = new AsyncListDifferDelegationAdapter(diffCallbackWithPayload, orderListItems);
            RecyclerView recyclerView = ((schedule.RecyclerBinding) adapterViewHolder.binding).list;
            recyclerView.getContext();
            // A grid of seven columns is used for this list.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
            recyclerView.setAdapter(ordersDelegateAdapter);
            // The spacing value from Dimensions.dp(8) is handed to the grid decoration.
            int px = util.Dimensions.dp(8);
            recyclerView.addItemDecoration(new decoration.GridSpacingDecoration(px));
            // The attached action receives the adapter, so this holder can pass items into the
            // inner list.
            adapterViewHolder.attach(new professions.AdapterBindAction(ordersDelegateAdapter, adapterViewHolder, 0));
        } else if (variant == 28) {
            View root = adapterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ViewExtensions.setOnClick(root, new handlers.ClickHandler(23, adapterViewHolder, eventConsumer));
            adapterViewHolder.attach(new binders.ItemBinder(adapterViewHolder, 21));
        } else {
            // Fallback for every variant not matched above. It builds a one-kind list whose items
            // are bound by variant 28, which makes each whole item clickable through ClickHandler
            // 23.
            com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] orderListItems = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[1];
            Intrinsics.checkNotNullParameter(eventConsumer, "onClick");
            app.adapters2.ScheduleItemFactory itemFactory = app.adapters2.ScheduleItemFactory.PROFESSION;
            DelegateBinder tagBinder = new DelegateBinder(28, eventConsumer);
            app.adapters2.TypeMatchPredicate predicate = new app.adapters2.TypeMatchPredicate(0);
            app.adapters2.ParentInflater parentInflater = app.adapters2.ParentInflater.PROFESSION;
            orderListItems[0] = new app.ui.adapter.BindingViewHolderAdapter(itemFactory, predicate, tagBinder, parentInflater);
            AsyncListDifferDelegationAdapter ordersDelegateAdapter = new AsyncListDifferDelegationAdapter(diffCallbackWithPayload, orderListItems);
            RecyclerView recyclerView = ((schedulebindings.ProfessionListBinding) adapterViewHolder.binding).rvProfessions;
            recyclerView.setAdapter(ordersDelegateAdapter);
            Context context = recyclerView.getContext();
            // Flexbox lays the items out in wrapping rows rather than a fixed grid.
            recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
            Context decorationContext = recyclerView.getContext();
            com.google.android.flexbox.FlexboxItemDecoration divider = new com.google.android.flexbox.FlexboxItemDecoration(decorationContext);
            // Reads the theme's listDivider drawable for the decoration. The TypedArray must be
            // recycled after use, which the next lines do.
            TypedArray array = decorationContext.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider.setDrawable(array.getDrawable(0));
            array.recycle();
            divider.setOrientation(com.google.android.flexbox.FlexboxItemDecoration.HORIZONTAL);
            Context drawableContext = recyclerView.getContext();
            Object defaultTheme = DefaultTheme.instance;
            // The app's own divider drawable replaces the one read from the theme just above.
            Drawable drawable = AppCompatResources.getDrawable(drawableContext, R.drawable.divider_orders_schedule_profession_horizontal);
            // If the divider drawable cannot be loaded, setup fails with IllegalArgumentException
            // instead of adding a decoration without one.
            if (drawable == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            divider.setDrawable(drawable);
            recyclerView.addItemDecoration(divider);
            // Same action class as variant 27 but with index 1, so this holder's data can reach
            // the inner list.
            adapterViewHolder.attach(new professions.AdapterBindAction(ordersDelegateAdapter, adapterViewHolder, 1));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0, 1, 2 and 19 transform a value for the consumer. Every other case, including
        // numbers above 28, sets up a holder through bind and returns Unit.
        switch (this.variant) {
            case 0: {
                    ItemValue item = (ItemValue) obj;
                    Intrinsics.checkNotNullExpressionValue(item, "it");
                    // Returns the string form of the consumer's result. A null item fails the
                    // check above, and a null result throws NullPointerException on toString.
                    return this.consumer.invoke(item).toString();
                }
            case 1: {
                    Throwable th = (Throwable) obj;
                    Object result;
                    try {
                        // Maps the throwable through the consumer. Any exception thrown by the
                        // mapping is caught below and turns into a null result.
                        Throwable mapped = (Throwable) this.consumer.invoke(th);
                        result = mapped;
                        // The mapped throwable is kept only if its message equals the original's
                        // message or the original's toString. For example, with original message
                        // "x", a mapped message of "x" is kept, while "y" gives null.
                        if (!Intrinsics.areEqual(th.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), th.toString())) {
                            result = null;
                        }
                    } catch (Throwable failure) {
                        // The failure is wrapped as a Kotlin Result failure only so the return
                        // below can turn it into null.
                        result = kotlin.ResultKt.createFailure(failure);
                    }
                    // Returns the mapped throwable, or null when the mapping failed or its message
                    // did not match.
                    return (Throwable) (result instanceof Result.Failure ? null : result);
                }
            case 2: {
                    Intrinsics.checkNotNullParameter(obj, "reducerState");
                    // Wraps the non-null state in a SimpleContext and returns whatever the
                    // consumer produces from it.
                    return this.consumer.invoke(new app.context.SimpleContext(obj));
                }
            case 3:
                // From here on, every case except 19 does the same thing: it casts the argument to
                // AdapterViewHolder, runs bind, and returns Unit.
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 4:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 5:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 6:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 7:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 8:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 9:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 10:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 11:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 12:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 13:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 14:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 15:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 16:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 17:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 18:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 19: {
                    // Turns a single menu item into a HomeMenuBarItem for the consumer. The item's
                    // badge becomes the unread count, and title, icon and link are copied across.
                    ui.items2.HomeMenuBarSingleItem item = (ui.items2.HomeMenuBarSingleItem) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    IconModel icon = item.icon;
                    String link = item.link;
                    String title = item.title;
                    int unreadCount = item.badge;
                    // The consumer's result is ignored and Unit is returned, because this case
                    // only forwards the converted item.
                    this.consumer.invoke(new ui.items2.HomeMenuBarItem(title, unreadCount, icon, link));
                    return Unit.INSTANCE;
                }
            case 20:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 21:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 22:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 23:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 24:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 25:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 26:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 27:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            case 28:
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            default:
                // Variants above 28, or below 0, reach bind's final else branch and set up the
                // flexbox list.
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
