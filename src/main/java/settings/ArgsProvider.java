package settings;

import app.flow3.m_2;

/**
 * Supplies the m_2 bridge; this is the only member.
 */
public interface ArgsProvider {
    m_2 getBridge();
}
