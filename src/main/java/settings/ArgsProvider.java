package settings;

import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;

/**
 * Supplies the m_2 bridge.
 * The bridge is the orbit container (m_2 = Container, docs/names.md), so this is a ContainerHost under another
 * name: a view model overrides either getBridge() or getContainer(), and each answers the other.
 */
public interface ArgsProvider extends ContainerHost {
    default Container getBridge() {
        return getContainer();
    }

    @Override
    default Container getContainer() {
        return getBridge();
    }
}
