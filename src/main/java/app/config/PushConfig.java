/*
 * Holds the settings for a push setup: an Android context, a project id, a logger and an int
 * variant. The constructor null-checks projectId and logger but not context, and it stores the
 * same three fields whichever variant is given.
 */
package app.config;

import android.content.Context;

import com.vk.push.common.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class PushConfig implements ConfigHolder {
    public final int variant;
    public final Context context;
    public final String projectId;
    public final Logger logger;

    public PushConfig(Context context, String str, Logger logger, int variant) {
        this.variant = variant;
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(str, "projectId");
            Intrinsics.checkNotNullParameter(logger, "logger");
            this.context = context;
            this.projectId = str;
            this.logger = logger;
            return;
        }
        Intrinsics.checkNotNullParameter(str, "projectId");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.projectId = str;
        this.logger = logger;
    }
}
