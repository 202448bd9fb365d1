/*
 * Immutable record of one user property event: the constructor hands the source, timing, session,
 * client and device details and the sequence to BaseEvent, and keeps the remaining values in
 * public final fields.
 */
package app.events2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.tinkoff.events.kit.storage.PropertyOperation;
import ru.tinkoff.events.kit.storage.UserPropertyCategory;

public final class PropertyEvent extends BaseEvent {
    public final int code;
    public final UserPropertyCategory category;
    public final String extra;
    public final String extraInfo;
    public final String name;
    public final Map<String, Object> properties;
    public final String project;
    public final PropertyOperation property;
    public final long timestamp;
    public final String uuid;
    public final Object value;

    /**
     * properties, value, operation, category, extra and extraInfo are not checked and may be null;
     * the map is stored by reference, so later changes to it show through this event.
     */
    public PropertyEvent(int code, String uuid, long timestamp, String name, String project, LinkedHashMap properties, Serializable value, PropertyOperation operation, UserPropertyCategory category, String extra, String extraInfo, long sequence, String source, long sourceTime, String sessionId, String client, String clientVersion, String deviceId) {
        super(source, sourceTime, sessionId, client, clientVersion, deviceId, sequence);
        // These checks run only after super has already received the same session and client
        // values; source is never checked.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(clientVersion, "clientVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.code = code;
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.name = name;
        this.project = project;
        this.properties = properties;
        this.value = value;
        // The operation argument lands in the field named property.
        this.property = operation;
        this.category = category;
        this.extra = extra;
        this.extraInfo = extraInfo;
    }
}
