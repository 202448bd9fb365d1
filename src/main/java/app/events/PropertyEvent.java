/*
 * Immutable record of a user-property change, which SyncHandler branch 5 sends as a
 * PropertyRequest. The operation's title and the category decide where the name-to-value pair goes
 * in that request, and schema decides whether project is sent. equals and hashCode cover all nine
 * fields. The shorter constructor fills uuid with a random UUID and timestamp with the current
 * wall-clock time.
 */
package app.events;

import hashcodes.LongHashing;

import java.util.UUID;

import ru.tinkoff.events.kit.storage.PropertyOperation;
import ru.tinkoff.events.kit.storage.UserPropertyCategory;

import kotlin.jvm.internal.Intrinsics;

import texthash.StringHashing;

public final class PropertyEvent implements EventBase {
    public final String project;
    public final String name;
    public final Object value;
    public final PropertyOperation operation;
    /**
     * A switch reads this field when sending, so a null category throws NullPointerException
     * there. DEFAULT, AB_GROUP and FEATURE_FLAG each pick one map; any other value adds the pair
     * to none of them.
     */
    public final UserPropertyCategory category;
    /**
     * When schema is non-null, the request carries it with an empty project. When it is null, the
     * request carries project with an empty schema.
     */
    public final String schema;
    public final String uuid;
    public final long timestamp;
    public final SessionParameters sessionParameters;

    public PropertyEvent(String str, String str2, Object obj, PropertyOperation propertyOperation, UserPropertyCategory category, String schema, SessionParameters sessionParameters) {
        // Two events built from identical arguments are never equal, because each one gets its own
        // random uuid.
        this(str, str2, obj, propertyOperation, category, schema, UUID.randomUUID().toString(), System.currentTimeMillis(), sessionParameters);
    }

    @Override
    public final SessionParameters getSessionParameters() {
        return this.sessionParameters;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyEvent)) {
            return false;
        }
        PropertyEvent o1 = (PropertyEvent) obj;
        if (!Intrinsics.areEqual(this.project, o1.project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o1.name)) {
            return false;
        }
        // value is compared with its own equals. operation and category are compared by reference.
        if (!Intrinsics.areEqual(value, o1.value)) {
            return false;
        }
        if (operation != o1.operation) {
            return false;
        }
        if (category != o1.category) {
            return false;
        }
        if (!Intrinsics.areEqual(schema, o1.schema)) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, o1.uuid)) {
            return false;
        }
        if (timestamp != o1.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionParameters, o1.sessionParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // operation is dereferenced without a guard, as the constructor requires it. A null value,
        // category, schema or sessionParameters counts as 0.
        int result = project.hashCode() * 31;
        // Fields are folded in the same order that equals checks them, from project through
        // sessionParameters. The StringHashing and LongHashing helpers fold in name, uuid and
        // timestamp.
        int l = StringHashing.combine(name, result, 31);
        int hashCode = ((value == null ? 0 : value.hashCode()) + l) * 31;
        int result2 = (operation.hashCode() + hashCode) * 31;
        int result3 = ((category == null ? 0 : category.hashCode()) + result2) * 31;
        String str = schema;
        int l2 = StringHashing.combine(uuid, (result3 + (str == null ? 0 : str.hashCode())) * 31, 31);
        return LongHashing.combine(timestamp, l2, 31) + (sessionParameters == null ? 0 : sessionParameters.hashCode());
    }

    @Override
    public final String toString() {
        // The label is Property rather than the class name, and op prints through operation's own
        // toString.
        return "Property(project=" + this.project + ", name=" + this.name + ", value=" + this.value + ", op=" + this.operation + ", category=" + this.category + ", schema=" + this.schema + ", uuid=" + this.uuid + ", timestamp=" + this.timestamp + ", sessionParameters=" + this.sessionParameters + ")";
    }

    /**
     * project, name, op and uuid are required. value, category, schema and sessionParameters are
     * not checked, though the send path dereferences some of them.
     */
    public PropertyEvent(String project, String name, Object property, PropertyOperation operation, UserPropertyCategory category, String schema, String uuid, long timestamp, SessionParameters sessionParameters) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(operation, "op");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.project = project;
        this.name = name;
        this.value = property;
        this.operation = operation;
        this.category = category;
        this.schema = schema;
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.sessionParameters = sessionParameters;
    }
}
