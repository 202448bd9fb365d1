/*
 * Pairs a home module type with an optional Success result and exposes the loaded data.
 * getLoadedData unwraps the Success, and equality, hashing and toString cover both fields.
 */
package feature.home;

import c7.f6_2;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class HomeModuleLoadInfo {
    public final HomeModuleType moduleType;
    /**
     * May be null; getLoadedData and hashCode both handle that case.
     */
    public final Success loadResult;

    public HomeModuleLoadInfo(HomeModuleType homeModuleType, Success success) {
        f6_2.n("moduleType", homeModuleType);
        this.moduleType = homeModuleType;
        this.loadResult = success;
    }

    public final Object getLoadedData() {
        Object obj;
        Success success = this.loadResult;
        // instanceof is false for null, so a missing result takes the null branch and
        // getLoadedData returns null. A Success whose data is null also yields null, so callers
        // cannot tell the two cases apart.
        boolean flag = success instanceof Success;
        if (flag == false) {
            success = null;
        }
        if (success != null) {
            obj = ((Success) success).data;
        } else {
            obj = null;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeModuleLoadInfo)) {
            return false;
        }
        HomeModuleLoadInfo homeModuleLoadInfo = (HomeModuleLoadInfo) obj;
        // moduleType is compared by reference.
        if (this.moduleType != homeModuleLoadInfo.moduleType) {
            return false;
        }
        return f6_2.c(this.loadResult, homeModuleLoadInfo.loadResult);
    }

    @Override
    public final int hashCode() {
        int i = this.moduleType.hashCode() * 31;
        Success success = this.loadResult;
        return i + (success == null ? 0 : success.hashCode());
    }

    @Override
    public final String toString() {
        // loadResult is printed under the label value.
        return "HomeModuleLoadInfo(moduleType=" + this.moduleType + ", value=" + this.loadResult + ")";
    }
}
