/*
 * Exposes InstallSource.packageName as a Kotlin property reference whose get reads the package
 * name from the receiver it is given.
 */
package app.install;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.core_utils.model.InstallSource;

public final class InstallSourcePackageName extends PropertyReference1Impl {
    public static final InstallSourcePackageName packageNameProperty = new InstallSourcePackageName(InstallSource.class, "packageName", "getPackageName()Ljava/lang/String;");

    public InstallSourcePackageName(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Any receiver that is not an InstallSource fails this cast with ClassCastException.
        return ((InstallSource) receiver).getPackageName();
    }
}
