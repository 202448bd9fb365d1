package app.context;

/** An intent's receiver as the compiled intents read it: a() is the container's current state. */
public interface b_2 {
    Object a();
}
