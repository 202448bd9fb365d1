/*
 * Provides fifteen shared reducers, each setting one busy or rating flag of the ticket details
 * state on or off. The variant set in the static block selects the branch in reduce, which copies
 * the context's state through copy$default with a mask that clears just the bit of the targeted
 * flag, so only that one argument is used. invoke forwards every variant to reduce unchanged.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.context.SimpleContext;

import kotlin.jvm.internal.Lambda;

public final class TicketStateReducer extends Lambda implements Function1 {
    public static final TicketStateReducer startTicketClosing;
    public static final TicketStateReducer stopTicketClosing;
    public static final TicketStateReducer markRateHandled;
    public static final TicketStateReducer startLoading;
    public static final TicketStateReducer stopLoading;
    public static final TicketStateReducer startMessagesLoading;
    public static final TicketStateReducer stopMessagesLoading;
    public static final TicketStateReducer startPageLoading;
    public static final TicketStateReducer stopPageLoading;
    public static final TicketStateReducer startTicketUpdating;
    public static final TicketStateReducer stopTicketUpdating;
    public static final TicketStateReducer startAttachmentDownload;
    public static final TicketStateReducer stopAttachmentDownload;
    public static final TicketStateReducer offerRate;
    public static final TicketStateReducer clearRateOffer;
    /**
     * Branch key for reduce, 0 to 14 for the shared instances; any value not listed in reduce
     * behaves like 14.
     */
    public final int variant;

    static {
        // Start and stop instances come in pairs with neighbouring variants, except
        // markRateHandled, which has no matching reset here.
        startTicketClosing = new TicketStateReducer(0);
        stopTicketClosing = new TicketStateReducer(1);
        markRateHandled = new TicketStateReducer(2);
        startLoading = new TicketStateReducer(3);
        stopLoading = new TicketStateReducer(4);
        startMessagesLoading = new TicketStateReducer(5);
        stopMessagesLoading = new TicketStateReducer(6);
        startPageLoading = new TicketStateReducer(7);
        stopPageLoading = new TicketStateReducer(8);
        startTicketUpdating = new TicketStateReducer(9);
        stopTicketUpdating = new TicketStateReducer(10);
        startAttachmentDownload = new TicketStateReducer(11);
        stopAttachmentDownload = new TicketStateReducer(12);
        offerRate = new TicketStateReducer(13);
        clearRateOffer = new TicketStateReducer(14);
    }

    public TicketStateReducer(int variant) {
        super(1);
        this.variant = variant;
    }

    public final TicketDetailsState reduce(SimpleContext simpleContext) {
        // Every branch checks the context and then copies its state; branches differ only in the
        // mask and in which single boolean argument is true.
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 126975 is 131071 minus 4096, so only isTicketClosing is taken from the
                // arguments and set true; variant 1 uses the same mask with false.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, true, false, null, false, null, 126975);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 126975);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 98303 is 131071 minus 32768, leaving wasRateHandledOnRateOfferMessage as
                // the one field set, here to true.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, true, null, 98303);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 129023 frees bit 2048, isLoading; variant 4 clears it again with the same
                // mask.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, true, false, false, null, false, null, 129023);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 129023);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 122879 frees bit 8192, areMessagesLoading; variant 6 clears it.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, true, null, false, null, 122879);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 122879);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 131039 frees bit 32, isPageLoading, which LoadMoreCheck reads before asking
                // for a page; variant 8 clears it.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, true, null, null, false, false, false, false, false, false, null, false, null, 131039);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131039);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 130047 frees bit 1024, isTicketUpdating; variant 10 clears it.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, true, false, false, false, null, false, null, 130047);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130047);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 130815 frees bit 256, isAttachmentDownloading; variant 12 clears it.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, true, false, false, false, false, false, null, false, null, 130815);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130815);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 130559 frees bit 512, isOfferedToRate; the default branch below uses the
                // same mask with false.
                return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, true, false, false, false, false, null, false, null, 130559);
            }
        }
        // Reached by variant 14, clearRateOffer, and by any unlisted variant.
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        return TicketDetailsState.copy$default(((TicketDetailsState)simpleContext.state), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130559);
    }

    @Override  // callbacks.EventConsumer
    public final Object invoke(Object value) {
        // Each case and the fall-through call reduce identically; the variant only matters inside
        // reduce.
        switch (this.variant) {
            case 0: {
                return this.reduce(((SimpleContext)value));
            }
            case 1: {
                return this.reduce(((SimpleContext)value));
            }
            case 2: {
                return this.reduce(((SimpleContext)value));
            }
            case 3: {
                return this.reduce(((SimpleContext)value));
            }
            case 4: {
                return this.reduce(((SimpleContext)value));
            }
            case 5: {
                return this.reduce(((SimpleContext)value));
            }
            case 6: {
                return this.reduce(((SimpleContext)value));
            }
            case 7: {
                return this.reduce(((SimpleContext)value));
            }
            case 8: {
                return this.reduce(((SimpleContext)value));
            }
            case 9: {
                return this.reduce(((SimpleContext)value));
            }
            case 10: {
                return this.reduce(((SimpleContext)value));
            }
            case 11: {
                return this.reduce(((SimpleContext)value));
            }
            case 12: {
                return this.reduce(((SimpleContext)value));
            }
            case 13: {
                return this.reduce(((SimpleContext)value));
            }
        }
        return this.reduce(((SimpleContext)value));
    }
}
