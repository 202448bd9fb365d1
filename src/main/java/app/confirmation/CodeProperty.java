package app.confirmation;

import ae.PropertyReference;

public final class CodeProperty extends PropertyReference {
    /**
     * Shared reference to the entered code text.
     */
    public static final CodeProperty instance = new CodeProperty(BaseOtpConfirmationState.class, "code", "getCode()Ljava/lang/String;");

    public CodeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    public final Object get(Object obj) {
        return ((BaseOtpConfirmationState) obj).code;
    }
}
