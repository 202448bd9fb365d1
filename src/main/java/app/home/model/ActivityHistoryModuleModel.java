/*
 * Value holder for the activity history module on the home screen: a list of applications, an
 * optional next cursor and a type that the constructor always sets to ACTIVE_HISTORY. equals and
 * hashCode cover all three fields.
 */
package app.home.model;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class ActivityHistoryModuleModel {

    public final List applications;

    public final Long nextCursor;

    public final HomeModuleType type;

    public ActivityHistoryModuleModel(ArrayList arrayList, Long l) {
        HomeModuleType homeModuleType = HomeModuleType.ACTIVE_HISTORY;
        f6_2.n("type", homeModuleType);
        this.applications = arrayList;
        this.nextCursor = l;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityHistoryModuleModel)) {
            return false;
        }
        ActivityHistoryModuleModel activityHistoryModuleModel = (ActivityHistoryModuleModel) obj;
        if (!f6_2.c(this.applications, activityHistoryModuleModel.applications)) {
            return false;
        }
        if (!f6_2.c(this.nextCursor, activityHistoryModuleModel.nextCursor)) {
            return false;
        }
        // type is fixed per class and compared by reference, so between two instances of this
        // class this check never fails.
        if (this.type != activityHistoryModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (applications * 31 + cursor) * 31 + type, with a null cursor counted as 0;
        // applications hash 1, no cursor and type hash 7 give (31 + 0) * 31 + 7 = 968.
        int hashCode = this.applications.hashCode() * 31;
        Long l = this.nextCursor;
        int i = 0;
        if (l != null) {
            i = l.hashCode();
        }
        return this.type.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityHistoryModuleModel(applications=" + this.applications + ", nextCursor=" + this.nextCursor + ", type=" + this.type + ")";
    }
}
