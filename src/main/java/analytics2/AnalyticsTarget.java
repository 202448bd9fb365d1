package analytics2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

/** Marks a sink class with the analytics system it reports to; the dispatcher reads it at run time. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnalyticsTarget {
	AnalyticsSystem name();
}
