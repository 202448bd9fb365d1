package settings;

import app.flow3.m_2;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;

/**
 * Supplies the m_2 bridge.
 * The bridge is the orbit container (container() makes an m_2), so this is a ContainerHost under another name:
 * a view model overrides either getBridge() or getContainer(), and each answers the other.
 */
public interface ArgsProvider extends ContainerHost {
    default m_2<?, ?> getBridge() {
        return (m_2<?, ?>) getContainer();
    }

    @Override
    default Container getContainer() {
        return getBridge();
    }
}
