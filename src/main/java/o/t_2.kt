package o

/**
 * The biometric prompt's texts and options (androidx.biometric's PromptInfo, under the name and fields the PIN
 * screen fills one by one): [a] title, [b] subtitle, [c] description, [d] negative button text, [e] whether the
 * user must confirm after a passive biometric, [f] whether the device credential is allowed, [g] the allowed
 * authenticators (BiometricManager.Authenticators bits; 0 = the default for [f]).
 */
class t_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var b: CharSequence? = null
    @JvmField var c: CharSequence? = null
    @JvmField var d: CharSequence? = null
    @JvmField var e: Boolean = true
    @JvmField var f: Boolean = false
    @JvmField var g: Int = 0
}
