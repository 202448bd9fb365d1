package immutable;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A fixed map the DI component builds from keys and values in turn (SwitchingProvider case 6: the response check of
 * each request path); not changeable afterwards.
 */
public final class PathMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private PathMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * The map of size entries from keysAndValues (key, value, key, value...); a repeated key is refused. The last
     * argument is an overflow of entries beyond the array and may be null.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> PathMap<K, V> create(int size, Object[] keysAndValues, Object[] more) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        Object[] all = keysAndValues;
        if (more != null) {
            all = new Object[keysAndValues.length + more.length];
            System.arraycopy(keysAndValues, 0, all, 0, keysAndValues.length);
            System.arraycopy(more, 0, all, keysAndValues.length, more.length);
        }
        for (int i = 0; i < size; i++) {
            K key = (K) all[2 * i];
            if (map.put(key, (V) all[2 * i + 1]) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        return new PathMap<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
