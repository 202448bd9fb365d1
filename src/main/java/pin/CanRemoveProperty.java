package pin;

import ae.q_2;

/**
 * Accessor for PinCreateState.canRemove; get returns the boolean boxed as Boolean.
 */
public final class CanRemoveProperty extends q_2 {
    public static final CanRemoveProperty instance = new CanRemoveProperty(PinCreateState.class, "canRemove", "getCanRemove()Z");

    @Override
    public final Object get(Object object) {
        return ((PinCreateState)object).canRemove;
    }

    public CanRemoveProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
