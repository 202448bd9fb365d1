/*
 * Stateless share action, shared through a single INSTANCE.
 */
package app.referrals.state;

public final class ReferralsShareAction implements ReferralsAction {
    public static final ReferralsShareAction INSTANCE = new ReferralsShareAction();
}
