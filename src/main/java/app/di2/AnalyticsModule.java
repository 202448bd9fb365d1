/*
 * Holds the application and a wrapper holder as this module's analytics dependencies, and defers
 * building the analytics client. The Kotlin lazy value runs its factory, a tagged lambda bound to
 * this module, only when the client is first read.
 */
package app.di2;

import analyticsapi.AnalyticsApi;

import android.app.Application;

import app.dispatch.TaggedLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.wrapper.WrapperHolder;

public final class AnalyticsModule implements AnalyticsApi {
    public final Application application;
    public final WrapperHolder analyticsStorage;
    public final Lazy analyticsClient;

    public AnalyticsModule(Application application, WrapperHolder wrapperHolder) {
        this.application = application;
        this.analyticsStorage = wrapperHolder;
        // created lazily on first use
        this.analyticsClient = LazyKt.lazy(new TaggedLambda(16, this));
    }
}
