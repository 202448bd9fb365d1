/*
 * Marker interface that extends OtpViewModel without adding any members.
 */
package app.contract;

import app.wallet.otp.OtpViewModel;

public interface Contract extends OtpViewModel {
}
