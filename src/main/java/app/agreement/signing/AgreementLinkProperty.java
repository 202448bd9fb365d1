package app.agreement.signing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AgreementLinkProperty extends PropertyReference1Impl {
    /**
     * Accessor for NorlaRoState.agreementLink; get reads the field directly, and the
     * strings name its getter.
     */
    public static final AgreementLinkProperty AGREEMENT_LINK = new AgreementLinkProperty(NorlaRoState.class, "agreementLink", "getAgreementLink()Ljava/lang/String;");

    public AgreementLinkProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((NorlaRoState) obj).agreementLink;
    }
}
