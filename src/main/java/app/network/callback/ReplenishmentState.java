package app.network.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A marker annotation without members; EmptyAnnotation is its one instance, made in code where an
 * annotation value is needed, and equal to any other instance of it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReplenishmentState {
}
