package analytics;

import java.util.Map;

import analytics2.Event;
import analytics2.EventFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * What a generated analytics event needs to go out: createEvent starts an event from its name and
 * value, addParameter puts one parameter into it (in order, a null value too), eventConsumer sends
 * it (the analytics dispatcher); paramSetter sets tracker values and parameters.
 */
public final class AnalyticsParts {
    public final Function2 createEvent;
    public final Function3 addParameter;
    public final Function1 eventConsumer;
    public final Object paramSetter;

    public AnalyticsParts(Function1 eventConsumer, Object paramSetter) {
        this.createEvent = EventFactory.CREATOR;
        this.addParameter = new Function3() {
            @Override
            public Object invoke(Object event, Object key, Object value) {
                ((Map) ((Event) event).params).put((String) key, value);
                return Unit.INSTANCE;
            }
        };
        this.eventConsumer = eventConsumer;
        this.paramSetter = paramSetter;
    }
}
