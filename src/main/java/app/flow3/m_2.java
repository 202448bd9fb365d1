package app.flow3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import org.orbitmvi.orbit.Container;

/**
 * A screen's container as settings.ArgsProvider hands it out (getBridge()): orbit's container, whose
 * side effects are events() and whose state is states().
 */
public interface m_2<S, E> extends Container<S, E> {
    default Flow<E> events() {
        return getSideEffectFlow();
    }

    default StateFlow<S> states() {
        return getStateFlow();
    }
}
