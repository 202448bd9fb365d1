package app.lifecycle;

public final class CanRemoveAccessor extends ae.q_2 {
    /**
     * Reads the same field, with the same signature, as CanRemoveProperty.
     */
    public static final CanRemoveAccessor INSTANCE = new CanRemoveAccessor(PinInputState.class, "canRemove", "getCanRemove()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canRemove);
    }

    public CanRemoveAccessor(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
