package app.json;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public JsonConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Keeps only annotations whose own type carries JsonQualifier, in their original order. Returns an
     * unmodifiable set, or the shared empty set when nothing matches, including for an empty
     * array.
     */
    public static
    Set<? extends Annotation> filterQualifiers(Annotation[] annotations) {
        Set<Annotation> qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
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
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Set<? extends Annotation> qualifiers = filterQualifiers(parameterAnnotations);
        JsonAdapter jsonAdapter = moshi.adapter(type, qualifiers, null);
        return new JsonRequestBodyConverter(jsonAdapter);
    }

    /**
     * Both directions pass the same type and filtered qualifiers to moshi.adapter. Only the converter
     * wrapping the result differs.
     */
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] parameterAnnotations,
                                           Retrofit retrofit) {
        Set<? extends Annotation> qualifiers = filterQualifiers(parameterAnnotations);
        JsonAdapter jsonAdapter = moshi.adapter(type, qualifiers, null);
        return new JsonResponseBodyConverter(jsonAdapter);
    }
}
