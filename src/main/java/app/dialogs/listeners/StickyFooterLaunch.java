package app.dialogs.listeners;

import app.orderdetails.StickyFooterAttacher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block that DialogShowListener variant 3 launches on the order details fragment's lifecycle
 * scope once the fragment is started: it attaches the sticky footer to the shown dialog. Attaching
 * doesn't suspend, so the block completes on its first run.
 */
final class StickyFooterLaunch implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final StickyFooterAttacher attacher;

    StickyFooterLaunch(StickyFooterAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        attacher.attach();
        return Unit.INSTANCE;
    }
}
