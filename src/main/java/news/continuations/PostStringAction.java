/*
 * Suspending two-argument lambda that takes a String and a continuation. It writes an empty log
 * entry, then posts the string to the view model's errorEvents live data.
 */
package news.continuations;

import androidx.lifecycle.MutableLiveData;

import app.nav2.NavConstants;

import kotlin.ResultKt;

import events.LiveDataWrapper;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PostStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current run. It is set by create() and cast to String in invokeSuspend, so a
     * non-String value fails there with ClassCastException.
     */
    public Object text;
    public final CompanySelectionViewModel viewModel;

    public PostStringAction(CompanySelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostStringAction postStringAction = new PostStringAction(this.viewModel, continuation);
        postStringAction.text = obj;
        return postStringAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the same view model, so separate calls never
        // share text.
        PostStringAction postStringAction = (PostStringAction) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        postStringAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result. invoke always passes Unit, so this
        // matters only when the frame is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.text;
        NavConstants.emptyTag.log("");
        LiveDataWrapper $this$post$iv = this.viewModel.errorEvents;
        // MutableLiveData.setValue must run on the main thread, where it notifies active observers
        // at once. Calling it from a background thread throws.
        Intrinsics.checkNotNullParameter($this$post$iv, "<this>");
        ((MutableLiveData) $this$post$iv.liveData).setValue(str);
        return Unit.INSTANCE;
    }
}
