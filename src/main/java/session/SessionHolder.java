/*
 * Wraps a single Session set at construction and never reassigned.
 */
package session;

import account.Session;

public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
