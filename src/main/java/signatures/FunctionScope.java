package signatures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/**
 * The declaration of one predefined Java function's signature (what app.callbacks.SchemaLambda
 * writes): its parameter types and return type in order, each with the nullability of the type and
 * of its type arguments.
 */
public final class FunctionScope {
    public final String name;
    public final List<Pair<String, List<JavaTypeQualifiers>>> parameters = new ArrayList<>();
    public Pair<String, List<JavaTypeQualifiers>> returnType;

    public FunctionScope(String name) {
        this.name = name;
    }

    /** Adds a parameter of this type. */
    public void parameter(String type, JavaTypeQualifiers... qualifiers) {
        parameters.add(new Pair<>(type, Arrays.asList(qualifiers)));
    }

    /** Sets the return type. */
    public void returns(String type, JavaTypeQualifiers... qualifiers) {
        returnType = new Pair<>(type, Arrays.asList(qualifiers));
    }

    /** Sets a primitive return type (its JVM descriptor, like "Z"), with no qualifiers. */
    public void returnsPrimitive(JvmPrimitiveType type) {
        returnType = new Pair<>(type.getDesc(), new ArrayList<JavaTypeQualifiers>());
    }
}
