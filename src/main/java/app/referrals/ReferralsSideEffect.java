/*
 * Empty marker interface; it declares no members, so its implementations share only this type.
 */
package app.referrals;

public interface ReferralsSideEffect {
}
