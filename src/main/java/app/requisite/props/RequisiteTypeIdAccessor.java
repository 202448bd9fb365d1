package app.requisite.props;

import ae.q_2;

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

/**
 * Same id property as RequisiteTypeIdProperty with its own INSTANCE; get returns the int id boxed
 * as Object.
 */
public final class RequisiteTypeIdAccessor extends q_2 {
    public static final RequisiteTypeIdAccessor INSTANCE = new RequisiteTypeIdAccessor(RequisiteType.class, "id", "getId()I");

    public RequisiteTypeIdAccessor(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((RequisiteType) receiver).getId();
    }
}
