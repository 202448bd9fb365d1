package app.lifecycle;

public final class PinProperty extends ae.q_2 {
    /**
     * Reads PinInputState.pin. Name and signature must match that getter.
     */
    public static final PinProperty INSTANCE = new PinProperty(PinInputState.class, "pin", "getPin()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((PinInputState) obj).pin;
    }

    public PinProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
