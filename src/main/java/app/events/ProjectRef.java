/*
 * Wraps a project string for Requests.commonParams. The name argument must be non-null but is not
 * stored.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectRef {
    public final String project;

    public ProjectRef(String project, String name) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(name, "name");
        this.project = project;
    }
}
