package zd;

import kotlin.jvm.functions.Function3;

/**
 * The analytics step that sets one parameter on an event (event, key, value), with the name the
 * compiled screens call it by: set. It hands each call to the setter it wraps.
 */
public final class EventParameterSetter implements Function3<Object, String, Object, Object> {
    private final Function3 setter;

    public EventParameterSetter(Function3 setter) {
        this.setter = setter;
    }

    public void set(Object event, String key, Object value) {
        setter.invoke(event, key, value);
    }

    @Override
    public Object invoke(Object event, String key, Object value) {
        return setter.invoke(event, key, value);
    }
}
