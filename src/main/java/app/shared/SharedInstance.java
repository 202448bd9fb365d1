package app.shared;

/** The one instance that SharedInstances.DEFAULT holds; nothing reads a member of it. */
public final class SharedInstance {
}
