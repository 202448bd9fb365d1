/*
 * Stores a taken photo's uri on the view model, then reduces the screen's state with
 * VerificationDispatcher.previewShower, as a single-step coroutine. invoke makes a fresh copy
 * through create, which keeps the intent's syntax in syntax, and runs it. label stops a resume
 * after suspension from doing the step twice.
 */
package app.solsadex.verification;

import android.net.Uri;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * The intent of a taken photo (PreviewLoader): the view model keeps its uri for sending, and the
 * state shows the photo instead of the live preview.
 */
public final class PhotoUriHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolsaDexVerificationViewModel viewModel;
    public final Uri photoUri;
    public Object syntax;
    /**
     * 0 before the step and 1 once it has started, so a resume finds 1 and only returns Unit.
     */
    public int label;

    public PhotoUriHandler(SolsaDexVerificationViewModel viewModel, Uri photoUri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.photoUri = photoUri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhotoUriHandler handler = new PhotoUriHandler(this.viewModel, this.photoUri, continuation);
        handler.syntax = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PhotoUriHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // This is set before the reduce, so the uri is held even while the reduce is suspended
            // or if it fails.
            this.viewModel.photoUri = this.photoUri;
            Object outcome = SimpleSyntaxExtensionsKt.reduceWith((ContainerProvider) this.syntax,
                    VerificationDispatcher.previewShower, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
