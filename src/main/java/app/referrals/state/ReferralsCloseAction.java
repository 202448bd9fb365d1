/*
 * Stateless close action, shared through a single INSTANCE.
 */
package app.referrals.state;

public final class ReferralsCloseAction implements ReferralsAction {
    public static final ReferralsCloseAction INSTANCE = new ReferralsCloseAction();
}
