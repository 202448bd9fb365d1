package signatures;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/**
 * The nullability a predefined Java signature declares for a type (or one of its type arguments):
 * PRIMARY not a platform type (not null), SECONDARY definitely not null, ALTERNATIVE nullable.
 */
public final class ParameterTypes {
    public static final JavaTypeQualifiers PRIMARY = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false);
    public static final JavaTypeQualifiers SECONDARY = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false);
    public static final JavaTypeQualifiers ALTERNATIVE = new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false);

    private ParameterTypes() {
    }
}
