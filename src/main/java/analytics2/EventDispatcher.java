/*
 * Sends one Event to every sink in a RequisiteSuccessState's sink set, in set order. For each
 * sink, the sink class's AnalyticsTarget annotation chooses a sampling mode. The event may then be
 * skipped by version or by a random per-sink throttle. Next, one of five mapper slots is picked
 * from the target system and the event version, and the event's name and params are rewritten
 * before send. Each sink is handled on its own, so skipping one does not affect the rest.
 */
package analytics2;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import aliasing.AliasRules;

import c7.f6_2;

import eventfilters.EventFilter;

import eventmapping.EventMapper;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import mappers.IndexedMapper;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import randomsource.RandomSource;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

import sampling.SamplingRules;

import samplingmodes.SamplingMode;

import app.helpers.SdkHelpers;

import servicetypes.ServiceTypeMapper;

import throttling.EventThrottle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class EventDispatcher extends Lambda implements Function1 {
	public final RequisiteSuccessState analytics;

	public EventDispatcher(final RequisiteSuccessState analytics) {
		super( 1);
		this.analytics = analytics;
	}

	@Override
	public final Object invoke(final Object p1) {
		final Event event = (Event) p1;
		f6_2.n("e", event);
		final RequisiteSuccessState analytics = this.analytics;
		analytics.getClass();
		for (final EventSink sink : (LinkedHashSet<EventSink>) (LinkedHashSet) analytics.sinks) {
			final Class sinkClass = sink.getClass();
			final kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(sinkClass);
			final SamplingRules rules = analytics.samplingRules;
			rules.getClass();
			f6_2.n("kClass", kClass);
			// Takes the first AnalyticsTarget annotation on the sink's Kotlin class, or null when
			// there is none.
			final Iterator iterator = ((Iterable) kClass.getAnnotations()).iterator();
			Object found;
			do {
				if (!iterator.hasNext()) {
					found = null;
					break;
				}
				found = iterator.next();
			} while (!((Annotation) found instanceof AnalyticsTarget));
			final AnalyticsTarget target = (AnalyticsTarget) found;
			final AnalyticsSystem targetSystem = target != null ? target.name() : null;
			Object mode;
			// Only STATIST has its own mode; every other system, and a sink with no annotation,
			// uses defaultMode.
			if (targetSystem != null) {
				switch (targetSystem) {
					case STATIST -> mode = rules.statistMode;
					default -> mode = rules.defaultMode;
				}
			}
			else {
				mode = rules.defaultMode;
			}
			final int modeId = ((SamplingMode) mode).id;
			// Any mode other than 0 drops events without a version.
			if (modeId != 0 && SdkHelpers.Companion.version(event) < 1) {
				continue;
			}
			((NoOpAnalytics) analytics.noOpAnalytics).getClass();
			final EventThrottle throttle = analytics.throttle;
			throttle.getClass();
			final Map percentBySink = (Map) throttle.percentBySink;
			// Sinks missing from percentBySink are never throttled.
			if (percentBySink.containsKey(sink.getClass())) {
				final int percent = ((Number) MapsKt.getValue(percentBySink, sink.getClass())).intValue();
				((ServiceTypeMapper) (RandomSource) throttle.random).getClass();
				// The draw lies in [0,100). With percent 30, a matching event is dropped when the
				// draw is 30 or more, so about 30 percent pass. Events the filter does not match
				// always pass.
				if (100.0 * Math.random() >= percent && ((EventFilter) throttle.filter).matches(event)) {
					continue;
				}
			}
			final Class aliasSinkClass = sink.getClass();
			final kotlin.reflect.KClass aliasKClass = Reflection.getOrCreateKotlinClass(aliasSinkClass);
			final AliasRules aliasRules = analytics.aliasRules;
			aliasRules.getClass();
			f6_2.n("kClass", aliasKClass);
			final int version = SdkHelpers.Companion.version(event);
			final Iterator aliasIterator = ((Iterable) aliasKClass.getAnnotations()).iterator();
			Object aliasFound;
			do {
				if (!aliasIterator.hasNext()) {
					aliasFound = null;
					break;
				}
				aliasFound = aliasIterator.next();
			} while (!((Annotation) aliasFound instanceof AnalyticsTarget));
			final AnalyticsTarget aliasTarget = (AnalyticsTarget) aliasFound;
			// A sink without an annotation leaves system null, which counts as non-STATIST in the
			// choice below.
			AnalyticsSystem system = null;
			if (aliasTarget != null) {
				system = aliasTarget.name();
			}
			// Versions below 1 fail all four tests and take aliasRules.fallback, which can only
			// happen for a sink whose mode id is 0. Example: a STATIST sink with version 1 gets
			// statistLegacy, and version 3 gets statistVersioned.
			final AnalyticsSystem statist = AnalyticsSystem.STATIST;
			// The mapper depends on the sink's system and on the event version.
			final int mapperIndex = ((IndexedMapper) (EventMapper) (system == statist && version >= 2 ? aliasRules.statistVersioned
					: system == statist && version == 1 ? aliasRules.statistLegacy
					: system != statist && version == 1 ? aliasRules.otherLegacy
					: system != statist && version >= 2 ? aliasRules.otherVersioned : aliasRules.fallback)).index;
			final Object value = event.value;
			final Map params = event.params;
			String name = event.name;
			Event mapped;
			// The chosen mapper's index selects the rewrite. Every branch except 2 copies params
			// first, so the caller's map is left unchanged.
			switch (mapperIndex) {
				case 0 -> {
					final LinkedHashMap copy = new LinkedHashMap<>(params);
					copy.remove("project");
					mapped = new Event(name, value, copy);
				}
				// Example: name "open" with params {screen=main, __alias_statist_name=tap,
				// __alias_statist_params_name={screen=scr}} becomes name "tap" with params
				// {scr=main}. Keys without an alias keep their names, and if two keys get the same
				// new name, the later entry's value wins.
				case 1 -> {
					final LinkedHashMap copy = new LinkedHashMap<>(params);
					final String alias = (String) copy.get("__alias_statist_name");
					if (alias != null) {
						name = alias;
					}
					Map paramAliases = (Map) copy.get("__alias_statist_params_name");
					if (paramAliases == null) {
						paramAliases = MapsKt.emptyMap();
					}
					final LinkedHashMap visible = new LinkedHashMap<>();
					for (final Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
						final String key = (String) entry.getKey();
						f6_2.n("string", key);
						if (!StringsKt.startsWith(key, "__", false)) {
							visible.put(entry.getKey(), entry.getValue());
						}
					}
					final ArrayList pairs = new ArrayList<>(visible.size());
					for (final Map.Entry entry : (Set<Map.Entry>) visible.entrySet()) {
						Object key = (String) entry.getKey();
						final Object entryValue = entry.getValue();
						final Object renamed = paramAliases.get(key);
						if (renamed != null) {
							key = renamed;
						}
						pairs.add(new Pair(key, entryValue));
					}
					final LinkedHashMap aliased = new LinkedHashMap<>();
					MapsKt.toMap(pairs, aliased);
					mapped = new Event(name, value, aliased);
				}
				// Passes the original event on, sharing its map.
				case 2 -> mapped = event;
				// Both keys are added even when their sources are absent, with null values; every
				// key that starts with "__" is then removed, while the single-underscore copies
				// stay.
				case 3 -> {
					final LinkedHashMap copy = new LinkedHashMap<>(params);
					copy.put("_project", copy.get("__project"));
					copy.put("_codegenVersion", copy.get("__codegen_version"));
					final Map visible = new LinkedHashMap<>();
					for (final Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
						final String key = (String) entry.getKey();
						f6_2.n("string", key);
						if (!StringsKt.startsWith(key, "__", false)) {
							visible.put(entry.getKey(), entry.getValue());
						}
					}
					final LinkedHashMap result = new LinkedHashMap<>(visible);
					mapped = new Event(name, value, result);
				}
				// Renames "project" to "_project"; when "project" is absent, "_project" is still
				// added with a null value.
				default -> {
					final LinkedHashMap copy = new LinkedHashMap<>(params);
					copy.put("_project", copy.remove("project"));
					mapped = new Event(name, value, copy);
				}
			}
			// Only the name and params reach the sink; the event's value is not sent.
			sink.send(mapped.name, mapped.params);
		}
		return Unit.INSTANCE;
	}
}
