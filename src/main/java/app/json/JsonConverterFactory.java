package app.json;

import app.network.callback.p_2;
import app.network.callback.q_2;
import app.network.callback.w0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import fb.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonConverterFactory extends p_2 {
    public final Moshi moshi;

    public JsonConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Keeps only annotations whose own type carries v_2, in their original order. Returns an
     * unmodifiable set, or the shared empty set when nothing matches, including for an empty
     * array.
     */
    public static
    Set<? extends Annotation> filterQualifiers(Annotation[] annotations) {
        Set<Annotation> qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(v_2.class)) {
                // The set is created on the first match, so a call with no match allocates
                // nothing.
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<>();
                }
                qualifiers.add(annotation);
            }
        }
        return qualifiers != null ? Collections.unmodifiableSet(qualifiers)
                : Collections.<Annotation>emptySet();
    }

    @Override
    public final q_2 a(Type type, Annotation[] parameterAnnotations) {
        Set<? extends Annotation> qualifiers = filterQualifiers(parameterAnnotations);
        JsonAdapter jsonAdapter = moshi.adapter(type, qualifiers, null);
        return new JsonRequestBodyConverter(jsonAdapter);
    }

    /**
     * Both directions pass the same type and filtered qualifiers to moshi.b. Only the converter
     * wrapping the result differs.
     */
    @Override
    public final q_2 b(Type type, Annotation[] parameterAnnotations,
                                           w0_2 retrofit) {
        Set<? extends Annotation> qualifiers = filterQualifiers(parameterAnnotations);
        JsonAdapter jsonAdapter = moshi.adapter(type, qualifiers, null);
        return new JsonResponseBodyConverter(jsonAdapter);
    }
}
