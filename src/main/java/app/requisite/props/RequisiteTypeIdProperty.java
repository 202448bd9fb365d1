package app.requisite.props;

import ae.q_2;

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

/**
 * Property reference to RequisiteType.id; get casts the receiver, so a non-RequisiteType fails
 * with ClassCastException.
 */
public final class RequisiteTypeIdProperty extends q_2 {
    public static final RequisiteTypeIdProperty INSTANCE = new RequisiteTypeIdProperty(RequisiteType.class, "id", "getId()I");

    public RequisiteTypeIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((RequisiteType) receiver).getId();
    }
}
