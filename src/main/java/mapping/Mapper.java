package mapping;

/**
 * Maps one value (a response, a model) to another. Implementations cast the argument to the type
 * they handle.
 */
public interface Mapper {
    Object map(Object from);
}
