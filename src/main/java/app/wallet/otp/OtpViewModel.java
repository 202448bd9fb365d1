package app.wallet.otp;

/**
 * The type app.contract.Contract extends (and through it app.support.AppDefaults, the DI's binding
 * 28). No caller uses a member of it, so it declares none.
 */
public interface OtpViewModel {
}
