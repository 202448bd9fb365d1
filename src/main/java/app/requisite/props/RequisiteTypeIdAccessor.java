/*
 * A Kotlin property reference to RequisiteType.id, whose getter has the JVM signature getId()I,
 * shared through INSTANCE.
 */
package app.requisite.props;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

public final class RequisiteTypeIdAccessor extends PropertyReference1Impl {
    public static final RequisiteTypeIdAccessor INSTANCE = new RequisiteTypeIdAccessor(RequisiteType.class, "id", "getId()I");

    public RequisiteTypeIdAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Casts the receiver, so any object that is not a RequisiteType throws, and boxes the int
        // id into an Integer.
        return ((RequisiteType) receiver).getId();
    }
}
