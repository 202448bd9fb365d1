package app.requisite.props;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

public final class RequisiteTypeIdProperty extends PropertyReference1Impl {
    public static final RequisiteTypeIdProperty INSTANCE = new RequisiteTypeIdProperty(RequisiteType.class, "id", "getId()I");

    public RequisiteTypeIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Casts the receiver, so any object that is not a RequisiteType throws ClassCastException,
        // and returns the int id boxed.
        return ((RequisiteType) receiver).getId();
    }
}
