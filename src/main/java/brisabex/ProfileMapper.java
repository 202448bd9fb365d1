package brisabex;

import c7.f6_2;

import mapping.ServiceTypeMapper;

import abilitiesmapping.AbilitiesMapper;

import app.model.AbilitiesModel;
import app.model.profile.LegalFormModel;
import app.model.profile.ProfileModel;
import app.model.profile.TaxModel2;

import ru.zalsavel.core_data.model.AbilitiesRes;
import ru.zalsavel.feature_profile_api.data.model.ProfileResp;
import ru.zalsavel.feature_profile_api.data.model.TaxRes;

/**
 * Builds a ProfileModel from a ProfileResp. A missing email, middle name or legal form title
 * becomes "". A missing isConfirmed becomes false. A missing tax or abilities block gives a null
 * sub-model.
 */
public final class ProfileMapper {
    public final ServiceTypeMapper taxMapper;
    public final OrderSelected legalFormMapper;
    public final AbilitiesMapper abilitiesMapper;

    public ProfileMapper(ServiceTypeMapper servicetypemapper, OrderSelected orderselected, AbilitiesMapper abilitiesmapper) {
        super();
        this.taxMapper = servicetypemapper;
        this.legalFormMapper = orderselected;
        this.abilitiesMapper = abilitiesmapper;
    }

    /**
     * As the DI builds it (AppComponent.provideJwdInteractor, SwitchingProvider case 33): the legal-form mapper under
     * the DI's name TaxMapper and the abilities mapper as the DI's kind-28 factory. Both conversions are written inline
     * in map, so this makes the same mapper.
     */
    public ProfileMapper(ServiceTypeMapper servicetypemapper, TaxMapper legalFormMapper, Object abilitiesFactory) {
        this(servicetypemapper, new OrderSelected(), new AbilitiesMapper());
    }

    // 映射：ProfileResp -> ProfileModel
    public final ProfileModel map(ProfileResp from) {
        f6_2.n("from", from);
        long j = from.getId();
        // 邮箱：用 ?: 提供默认值空字符串
        String email = from.getEmail();
        // Only email, middle name and the legal form title get a "" default. firstName, tin,
        // lastName and phone pass through unchanged, null included.
        if(email == null) {
            email = "";
        }
        String firstName = from.getFirstName();
        String tin = from.getInn();
        String lastName = from.getLastName();
        OrderSelected orderselected = this.legalFormMapper;
        // The injected mappers are only dereferenced here and at the tax and abilities steps. Each
        // conversion is written inline, so changing those mapper classes does not change this
        // result.
        orderselected.getClass();
        // 映射 LegalForm 子对象
        // 映射 LegalForm title 的处理链：  title == null ? "" : title
        boolean isSelfEmployed = false;
        ProfileResp.LegalFormResp legalForm = from.getLegalForm();
        f6_2.n("from", legalForm);
        String legalFormTitle = legalForm.getTitle();
        if (legalFormTitle == null) legalFormTitle = "";
        LegalFormModel legalFormModel = new LegalFormModel(legalForm.getId(), legalFormTitle, legalForm.isSelfEmployed());
        // 用 ?: 提供空字符串作为默认值（无值 -> ""）
        String middleName = from.getMiddleName();
        if(middleName == null) {
            middleName = "";
        }
        String phone = from.getPhone();
        // 映射布尔值，默认 false
        Boolean boolV = from.getNeedConfirmDocuments();
        // A null isConfirmed maps to false, the same as an explicit false.
        if (boolV != null) {
            isSelfEmployed = boolV.booleanValue(); // 将 Boolean 拆箱获取原始值
        }
        boolean isConfirmed = isSelfEmployed;
        // 映射 TaxModel2：可空，为 null 时结果为 null
        TaxModel2 taxModel = null;
        TaxRes taxRes = from.getTax();
        if(taxRes != null) {
            this.taxMapper.getClass();
            boolean isFinPermission = false;
            boolean isSelfEmployed2 = false;
            Boolean camer = taxRes.getHasCompanyAgreesPayTaxes();
            if (camer != null) {
                isSelfEmployed2 = camer.booleanValue(); // 将 Boolean 拆箱获取原始值
            }
            Boolean finPermission = taxRes.getHasGrantedPermissionPayTaxes();
            if (finPermission != null) {
                isFinPermission = finPermission.booleanValue(); // 将 Boolean 拆箱获取原始值
            }
            // active is passed as it is. selfEmployed and finPermission fall back to false when
            // null.
            taxModel = new TaxModel2(taxRes.getHasWarning(), isSelfEmployed2, isFinPermission);
        }
        // 映射 AbilitiesModel：可空，为 null 时结果为 null
        AbilitiesModel abilitiesModel = null;
        AbilitiesRes abilitiesRes = from.getAbilities();
        if (abilitiesRes != null) {
            this.abilitiesMapper.getClass();
            abilitiesModel = new AbilitiesModel(abilitiesRes.getShowTalbeNexOffer(), abilitiesRes.getCanDelete());
        }
        return new ProfileModel(j, email, firstName, tin, lastName, legalFormModel, middleName,
                phone, isConfirmed, taxModel, abilitiesModel);
    }
}
