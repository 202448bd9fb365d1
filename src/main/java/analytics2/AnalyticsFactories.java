/*
 * A static initializer assembles a table from system names to sink classes, and two factory
 * methods wrap a RequisiteSuccessState in the dispatching and the parameter-setting lambdas.
 */
package analytics2;

import kotlin.collections.ArraysKt;

import c7.f6_2;

import java.util.List;

import kotlin.collections.MapsKt;

import sinks.DefaultSink;
import sinks.FifthXSink;
import sinks.FourthXSink;
import sinks.SecondXSink;
import sinks.StatistSink;
import sinks.ThirdXSink;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public abstract class AnalyticsFactories {
	// Builds the system-to-sinks table; the result is not kept.
	static {
		final Pair[] pairs = new Pair[3];
		// Five sink classes serve "X", with DefaultSink listed first; the null key further down
		// pairs with DefaultSink alone.
		final List xSinks = ArraysKt.asList(new Class[]{DefaultSink.class, SecondXSink.class, ThirdXSink.class, FourthXSink.class, FifthXSink.class});
		pairs[0] = new Pair("X", xSinks);
		final List statistSinks = CollectionsKt.listOf(StatistSink.class);
		pairs[1] = new Pair("STATIST", statistSinks);
		final List defaultSinks = CollectionsKt.listOf(DefaultSink.class);
		pairs[2] = new Pair(null, defaultSinks);
		MapsKt.mapOf(pairs);
	}

	/**
	 * Each call builds a new EventDispatcher bound to the given state; nothing is cached between
	 * calls.
	 */
	public static final EventDispatcher createDispatcher(final RequisiteSuccessState analytics) {
		f6_2.n("analytics", analytics);
		return new EventDispatcher(analytics);
	}

	/**
	 * As with createDispatcher, a fresh EventParamSetter is built on every call.
	 */
	public static final EventParamSetter createParamSetter(final RequisiteSuccessState analytics) {
		f6_2.n("analytics", analytics);
		return new EventParamSetter(analytics);
	}
}
