/*
 * Value object for an error returned by an API: title, detail, per-field validation errors and a
 * numeric code. Each reference field may be null. equals compares all four fields, and hashCode
 * folds them in the order title, detail, fields, code.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import utils.CollectionUtils;

public final class ApiErrorModel {

    public final String title;

    public final String detail;

    public final List<ValidationErrorFieldModel> fields;
    public final int code;

    /**
     * The code comes first in the parameters but is stored and printed last; callers must pass it
     * in this position.
     */
    public ApiErrorModel(int i3, String str, String str2, ArrayList arrayList) {
        this.title = str;
        this.detail = str2;
        this.fields = arrayList;
        this.code = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorModel)) {
            return false;
        }
        ApiErrorModel apiErrorModel = (ApiErrorModel) obj;
        return Intrinsics.areEqual(this.title, apiErrorModel.title) && Intrinsics.areEqual(this.detail, apiErrorModel.detail) && Intrinsics.areEqual(this.fields, apiErrorModel.fields) && this.code == apiErrorModel.code;
    }

    public final int hashCode() {
        String str = this.title;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.detail;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.fields;
        // Each step multiplies by 31, and code is added last without a multiplier. For example,
        // with every reference field null and code 400, the result is 400.
        return Integer.hashCode(this.code) + ((iHashCode2 + (list != null ? list.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ApiErrorModel(title=");
        sb2.append(this.title);
        sb2.append(", detail=");
        sb2.append(this.detail);
        sb2.append(", fields=");
        sb2.append(this.fields);
        sb2.append(", code=");
        return CollectionUtils.appendIntWithSuffix(sb2, this.code, ")");
    }
}
